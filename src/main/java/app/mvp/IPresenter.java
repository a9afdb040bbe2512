package app.mvp;

/** The presenter side of the media picker's contract: attached to and detached from a view. */
public interface IPresenter<V extends BaseView> extends Presenter2<V> {
}
