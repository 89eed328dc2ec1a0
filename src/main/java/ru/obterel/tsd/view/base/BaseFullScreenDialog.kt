package ru.obterel.tsd.view.base

/**
 * Dialog laid out from [layoutId]; the subclass picks its full-screen style in onCreate.
 */
abstract class BaseFullScreenDialog : BaseDialogFragment() {

    abstract val layoutId: Int

    override val layoutResId: Int?
        get() = layoutId
}
