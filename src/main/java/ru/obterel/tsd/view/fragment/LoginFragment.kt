/*
 * Login screen that keeps the login and password fields, password visibility and chosen partner in
 * step with LoginPresenter through the LoginView callbacks. Each edit in either field is pushed to
 * the presenter, and the presenter drives the screen back through methods such as
 * showPartnerTitle, setLoginButtonEnabled and showErrorDialog. A login attempt first goes out
 * unconfirmed; if the presenter reports an error, the dialog's Yes button repeats it with
 * confirmed = true. Company choice goes through SelectCompanyDialog in the child fragment manager
 * and comes back as a fragment result carrying a Partner. Opening home starts the sync service and
 * makes the home tab the new root screen.
 */
package ru.obterel.tsd.view.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.github.terrakok.cicerone.Router
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import ru.obterel.data.repository.config.Config
import ru.obterel.domain.model.config.Partner
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.FragmentLoginBinding
import ru.obterel.tsd.di.component.MainComponent
import ru.obterel.tsd.presenter.LoginPresenter
import ru.obterel.tsd.util.KeyboardUtils
import ru.obterel.tsd.view.LoginView
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.base.BaseActivity
import ru.obterel.tsd.view.base.BaseFragment
import ru.obterel.tsd.view.base.viewBinding
import ru.obterel.tsd.view.component.BottomTabBarComponent
import ru.obterel.tsd.view.dialog.SelectCompanyDialog

class LoginFragment : BaseFragment(), LoginView {
    @Inject
    @InjectPresenter
    lateinit var presenter: LoginPresenter

    private val binding by viewBinding(FragmentLoginBinding::bind)

    /**
     * Only its isEnabled flag is read here, to decide whether the company chooser is shown.
     */
    @Inject
    lateinit var config: Config

    override val layoutId: Int?
        get() = R.layout.fragment_login

    val presenterInstance: LoginPresenter
        get() = presenter

    override val shouldHideTabBar: Boolean = true

    /**
     * Taken from the host activity on every read, so reading it while detached or from an activity
     * that is not a BaseActivity makes the cast throw.
     */
    override val router: Router
        get() = (activity as BaseActivity).router

    /**
     * Dependencies are injected before super.onCreate, so presenter and config are already set
     * when the base class's creation runs and when the presenters binder reads presenterInstance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (getComponentOf(this) as MainComponent).injectLoginFragment(this)

        super.onCreate(savedInstanceState)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onLoginClick(view: View?) {
        // The keyboard is hidden first, and this first attempt is always sent unconfirmed; only
        // the error dialog resends it with confirmed = true.
        KeyboardUtils.hideKeyboard(requireActivity())
        presenter.login(confirmed = false)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onForgotPasswordClick(view: View?) = presenter.openUrl()

    @Suppress("UNUSED_PARAMETER")
    private fun onClearLoginClick(view: View?) {
        binding.etLogin.setText(null)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onClearPasswordClick(view: View?) {
        binding.etPassword.setText(null)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onChooseCompanyClick(view: View?) = presenter.openCompanies()

    private fun onCompanyResult(requestKey: String, result: Bundle) {
        // A result with no Partner under this key, or with a value of another type, is ignored and
        // the current partner stays.
        val company = result.getSerializable("ru.obterel.tsdRESULT.SELECT.COMPANY") as? Partner ?: return
        presenter.setPartner(company)
    }

    private fun onErrorConfirm(dialog: DialogInterface, which: Int) {
        presenter.login(confirmed = true)
        dialog.dismiss()
    }

    private fun onErrorDismiss(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    private fun onOpenUrlConfirm(url: String, dialog: DialogInterface, which: Int) {
        openUrl(url)
        dialog.dismiss()
    }

    private fun onUrlDialogDismiss(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

    override fun showPartnerTitle(partnerTitle: String) {
        binding.tvPartnerTitle.text = partnerTitle
    }

    override fun setPasswordVisible(visible: Boolean) {
        binding.etPassword.inputType = if (visible) {
            InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD or InputType.TYPE_CLASS_TEXT
        } else {
            InputType.TYPE_TEXT_VARIATION_PASSWORD or InputType.TYPE_CLASS_TEXT
        }
        // Puts the cursor at the end of the current text after the input type change, so typing
        // continues after the existing characters.
        binding.etPassword.setSelection(binding.etPassword.text.length)

        binding.ivPasswordToggle.setImageResource(
            if (visible) R.drawable.ic_visibility_on else R.drawable.ic_visibility_off
        )
    }

    override fun showCompanySelector() {
        SelectCompanyDialog.newInstance().show(childFragmentManager, "ru.obterel.tsdTAG.SELECT.COMPANY")
    }

    override fun openHome() {
        runSyncService()
        // newRootScreen clears the navigation chain, so Back from home does not return to the
        // login screen.
        router.newRootScreen(Screens.tabScreen(BottomTabBarComponent.Tabs.HOME))
    }

    override fun setLoginButtonEnabled(enabled: Boolean) {
        binding.btnLogin.isEnabled = enabled
    }

    override fun showUrlDialog(url: String) {
        AlertDialog.Builder(requireActivity())
            .setTitle(getString(R.string.attention))
            .setMessage(getString(R.string.forgot_password_text))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.open)) { dialog, which -> onOpenUrlConfirm(url, dialog, which) }
            .setNegativeButton(getString(R.string.cancel)) { dialog, which -> onUrlDialogDismiss(dialog, which) }
            .create()
            .show()
    }

    override fun showErrorDialog(message: String) {
        // The presenter's message becomes the title, and the dialog cannot be cancelled, so the
        // user has to answer Yes (retry as confirmed) or No (just close).
        AlertDialog.Builder(requireActivity())
            .setTitle(message)
            .setMessage(getString(R.string.confirm_share_error))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.yes)) { dialog, which -> onErrorConfirm(dialog, which) }
            .setNegativeButton(getString(R.string.no)) { dialog, which -> onErrorDismiss(dialog, which) }
            .create()
            .show()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnLogin.setOnClickListener {
            onLoginClick(it)
        }

        presenter.doNothing()

        // Clicks on the password toggle icon go to onForgotPasswordClick, that is, to
        // presenter.openUrl.
        binding.ivPasswordToggle.setOnClickListener {
            onForgotPasswordClick(it)
        }

        binding.ivClearLogin.setOnClickListener {
            onClearLoginClick(it)
        }

        binding.ivClearPassword.setOnClickListener {
            onClearPasswordClick(it)
        }

        // Stored values are restored before the watchers below are attached, so filling the fields
        // here does not feed back into setLogin and setPassword.
        binding.etLogin.setText(presenter.getLogin())
        binding.etPassword.setText(presenter.getPassword())
        setPasswordVisible(presenter.isPasswordVisible())

        binding.etLogin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence is passed on as an empty string, so the presenter always
                // receives a non-null value.
                val str = s?.toString() ?: ""
                presenter.setLogin(str)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val str = s?.toString() ?: ""
                presenter.setPassword(str)
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // When config.isEnabled is false the chooser is removed from the layout, so no company
        // dialog can be opened from this screen.
        binding.chooseCompanyLayout.visibility = if (config.isEnabled) View.VISIBLE else View.GONE
        binding.chooseCompanyLayout.setOnClickListener {
            onChooseCompanyClick(it)
        }

        // Listens on the child fragment manager, where showCompanySelector shows the dialog, and
        // is tied to this fragment's lifecycle, so results arrive only while it is at least
        // started.
        childFragmentManager.setFragmentResultListener(
            "ru.obterel.tsdREQUEST.SELECT.COMPANY",
            this
        ) { requestKey, result ->
            onCompanyResult(requestKey, result)
        }
    }

    companion object {}
}
