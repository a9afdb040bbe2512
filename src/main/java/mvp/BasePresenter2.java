package mvp;

import app.mvp.BaseView;

/** The presenter side of the cut-same preview's contract: attached to and detached from a view. */
public interface BasePresenter2<V extends BaseView> extends app.mvp.Presenter2<V> {
}
