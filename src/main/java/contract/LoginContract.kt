/*
 * Links the login screen to its presenter. requestCaptcha sends an SMS code, and the user then
 * logs in through loginWithSms or loginWithOneClick. The view switches between its form and
 * loading states, hears onSmsCodeSent, and finishes with onLoginSuccess.
 */
package contract

import app.mvp.BaseView

/** Login screen: SMS code login and one-key login. */
interface LoginContract {
    interface View : BaseView {
        /** The login form is shown, the loading animation stopped. */
        fun showLoadingState()

        /** The loading animation runs while a login is under way; the form is hidden. */
        fun showIdleState()

        /** The SMS code was sent: the resend countdown starts. */
        fun onSmsCodeSent()

        /** Logged in and config loaded: on to the main screen. */
        fun onLoginSuccess()
    }

    interface Presenter {
        fun loginWithSms(phone: String?, smsCode: String?)
        fun loginWithOneClick(token: String?)
        fun requestCaptcha(mobile: String?)
    }
}
