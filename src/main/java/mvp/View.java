package mvp;

import app.mvp.BaseView;

/** The view side of the cut-same template screens' contracts: a plain MVP view. */
public interface View extends BaseView {
}
