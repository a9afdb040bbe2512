package base;

import app.mvp.BasePresenter;
import me.charity.core.base.activity.BaseMvpActivity;
import me.charity.core.base.fragment.BaseMvpFragment;

/** Sets the injected presenter of an MVP screen (its mPresenter). */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PresenterInjector {
  private PresenterInjector() {
  }

  public static void injectPresenter(BaseMvpFragment instance, BasePresenter presenter) {
    instance.setMPresenter(presenter);
  }

  public static void injectPresenter(BaseMvpActivity instance, BasePresenter presenter) {
    instance.setMPresenter(presenter);
  }
}
