/*
 * A Dagger factory that builds a new FaceSpecialPresenter with its no-argument constructor on
 * every get() or newInstance() call. Meanwhile, create() always hands back the one factory object
 * kept in SingletonHolder.INSTANCE.
 */
package function.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * FaceSpecialPresenter的Dagger依赖注入工厂类
 * 
 * 工厂本身为单例，每次调用get()都会创建新的FaceSpecialPresenter实例
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CafEncoderFactory implements Factory<FaceSpecialPresenter> {
  @Override
  public FaceSpecialPresenter get() {
    return newInstance();
  }

  public static CafEncoderFactory create() {
    return SingletonHolder.getInstance();
  }

  public static FaceSpecialPresenter newInstance() {
    return new FaceSpecialPresenter();
  }

  /**
   * 单例持有者类
   * 用于保证CafEncoderFactory的实例唯一
   */
  public static final class SingletonHolder {
    /**
     * Created when SingletonHolder is first used, so every create() call shares this one factory.
     */
    public static final CafEncoderFactory INSTANCE = new CafEncoderFactory();

    /**
     * 获取单例实例
     * @return CafEncoderFactory实例
     */
    public static CafEncoderFactory getInstance() {
      return INSTANCE;
    }
  }
}
