package ru.obterel.tsd.presenter

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.obterel.data.cache.AppCache
import ru.obterel.data.repository.config.Config
import ru.obterel.domain.interator.GetLatestVersionUseCase
import ru.obterel.domain.interator.inventory.ClearInventoryUseCase
import ru.obterel.domain.interator.user.LoginUseCase
import ru.obterel.domain.model.LatestVersion
import ru.obterel.domain.model.config.Partner
import ru.obterel.domain.model.user.Profile
import ru.obterel.tsd.view.LoginView

/**
 * Keeps the typed login and password across view recreation. The login button is enabled only
 * while both are filled.
 */
@InjectViewState
class LoginPresenter(
    private val config: Config,
    private val cache: AppCache,
    private val loginUseCase: LoginUseCase,
    private val getLatestVersionUseCase: GetLatestVersionUseCase,
    private val clearInventoryUseCase: ClearInventoryUseCase
) : BasePresenter<LoginView>() {

    private var login = ""
    private var password = ""
    private var passwordVisible = false

    /**
     * The chosen partner; its hosts go with the login request and become the API hosts.
     */
    private var partner: Partner? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        updateLoginButton()
    }

    fun doNothing() {}

    fun getLogin() = login

    fun getPassword() = password

    fun isPasswordVisible() = passwordVisible

    fun setLogin(value: String) {
        login = value
        updateLoginButton()
    }

    fun setPassword(value: String) {
        password = value
        updateLoginButton()
    }

    fun setPartner(partner: Partner) {
        this.partner = partner
        viewState.showPartnerTitle(partner.name)
    }

    fun openCompanies() {
        viewState.showCompanySelector()
    }

    /**
     * The link comes with the latest-version file (latest.txt).
     */
    fun openUrl() {
        getLatestVersionUseCase.execute(object : DisposableSingleObserver<LatestVersion>() {
            override fun onSuccess(t: LatestVersion) {
                viewState.showUrlDialog(t.url)
            }

            override fun onError(e: Throwable) {
                viewState.showThrowable(e)
            }
        }, Unit)
    }

    /**
     * [confirmed] is sent as logout_other_device: true ends the session on another device.
     */
    fun login(confirmed: Boolean) {
        viewState.setLoading(true)
        viewState.setLoginButtonEnabled(false)
        loginUseCase.execute(object : DisposableSingleObserver<Profile>() {
            override fun onSuccess(t: Profile) {
                clearLocalData()
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                updateLoginButton()
                viewState.showErrorDialog(e.message ?: "")
            }
        }, LoginUseCase.Params(login, password, confirmed, partner?.hosts))
    }

    /**
     * Data of the previous user (inventory, write-off, waybill, files, orders) is wiped before
     * the home tab opens; a failed wipe does not keep the user out.
     */
    private fun clearLocalData() {
        clearInventoryUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(t: Boolean) {
                viewState.setLoading(false)
                viewState.openHome()
            }

            override fun onError(e: Throwable) {
                viewState.setLoading(false)
                viewState.openHome()
            }
        }, Unit)
    }

    private fun updateLoginButton() {
        viewState.setLoginButtonEnabled(login.isNotEmpty() && password.isNotEmpty())
    }
}
