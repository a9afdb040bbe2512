package mvp;

import app.mvp.BaseView;

/** The presenter side of the cut-same template screens' contracts: attached to and detached from a view. */
public interface Presenter2<V extends BaseView> extends app.mvp.Presenter2<V> {
}
