package app.config7;

/**
 * 构建配置持有者
 */
public final class BuildConfigHolder {
}
