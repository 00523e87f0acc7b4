package app.ui.base

/** The sign-in page's state, kept by app.wechat.viewmodel.StateViewModel. */
class LoginState
