package app.placeholder2;

/**
 * 空占位持有者
 */
public final class EmptyHolder {
}
