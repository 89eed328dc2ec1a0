package ru.obterel.tsd.view.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.Menu
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.github.terrakok.cicerone.androidx.FragmentScreen
import dev.chrisbanes.insetter.applyInsetter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import java.util.TimeZone
import javax.inject.Inject
import ru.obterel.data.cache.Session
import ru.obterel.domain.interator.user.GetSettingsUseCase
import ru.obterel.domain.repository.BarcodeRepository
import ru.obterel.domain.repository.InventoryRepository
import ru.obterel.domain.repository.WaybillRepository
import ru.obterel.tsd.R
import ru.obterel.tsd.TsdApplication
import ru.obterel.tsd.device.Device
import ru.obterel.tsd.device.Honeywell
import ru.obterel.tsd.di.HasComponent
import ru.obterel.tsd.di.component.DaggerMainComponent
import ru.obterel.tsd.di.component.MainComponent
import ru.obterel.tsd.scanner.ScannerBroadcastReceiver
import ru.obterel.tsd.service.SyncService
import ru.obterel.tsd.service.UploadTasksService
import ru.obterel.tsd.view.Screens
import ru.obterel.tsd.view.base.BaseActivity
import ru.obterel.tsd.view.base.OnBackPressedListener
import ru.obterel.tsd.view.component.BottomTabBarComponent

/**
 * Главная Activity приложения.
 *
 * ## Архитектура навигации
 * Экраны реализованы как Fragment, навигация между ними
 * выполняется через роутер:
 * - нижняя панель вкладок переключает основные разделы,
 * - OnBackPressedListener позволяет фрагменту обработать кнопку «Назад».
 *
 * ## Особенности
 * - Работа со сканером штрихкодов через BroadcastReceiver.
 * - Запуск фоновых сервисов синхронизации и выгрузки задач.
 */
class AppActivity : BaseActivity(), HasComponent<MainComponent> {

    private lateinit var component: MainComponent

    // DI зависимости
    @Inject
    lateinit var device: Device
    @Inject
    lateinit var br: ScannerBroadcastReceiver
    @Inject
    lateinit var repository: InventoryRepository
    @Inject
    lateinit var waybillRepository: WaybillRepository
    @Inject
    lateinit var barcodeRepository: BarcodeRepository
    @Inject
    lateinit var getSettingsUseCase: GetSettingsUseCase

    /**
     * Состояние сканирования.
     */
    private var scanning = false

    /**
     * Буфер штрихкода для сканера
     */
    private val barcodeBuffer = StringBuilder()

    override fun getComponent() = component

    /**
     * Настройка окна приложения.
     * Устанавливает системные UI-флаги для корректной работы с edge-to-edge.
     * Настраивает отображение системных бар (status bar и navigation bar).
     */
    private fun configureWindow() {
        // WindowCompat.setDecorFitsSystemWindows(window, false) включает
        // так называемый edge-to-edge режим
        // Когда окно работает в edge-to-edge режиме:
        // - Контент отображается за системными барами (status bar/navigation bar).
        // - Нет автоматического отступа для системных бар.
        // Когда окно работает НЕ в edge-to-edge режиме:
        // - Система автоматически добавляет отступы по системным барам.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS —
        // окно само отвечает за отрисовку фона под системными барами.
        setWindowFlag(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, true)

        // Устанавливает цвет навигационной панели.
        window.navigationBarColor = ContextCompat.getColor(this, R.color.L)
    }

    //region @navigation
    /**
     * Проверяет статус инвентаризации и переходит
     * на соответствующий экран.
     */
    private fun checkInventoryAndNavigate() {
        repository.getInventoryStatus()
            .subscribe(object : DisposableSingleObserver<Any>() {
                override fun onSuccess(inventory: Any) {
                    navigateTo(Screens.inventoryMainScreen())
                }
                // Any error, not only an absent inventory, leads to the inventory screen.
                override fun onError(e: Throwable) {
                    navigateTo(Screens.inventoryScreen())
                }
            })
    }

    /**
     * Выполняет выход
     * пользователя из системы.
     */
    private fun logout() {
        // User and store are cleared before the login screen opens. This also runs on
        // authentication errors reported by the session.
        appCache.setUser(null)
        appCache.setStore(null)
        router.newRootScreen(Screens.loginScreen())
    }

    /**
     * Переходит на стартовый экран.
     */
    private fun openStartScreen() {
        navigateTo(Screens.zonesScreen())
    }
    //endregion

    //region @scanner
    /**
     * Регистрирует BroadcastReceiver для работы со сканером.
     */
    private fun registerScannerReceiver() {
        // With no filter, nothing is registered and the device is not configured.
        // unregisterScannerReceiver applies the same test.
        val filter = br.getIntentFilter() ?: return
        Log.d("DEBUG:", "restart registerReceiver")
        // From Android 13 an export flag is passed. RECEIVER_EXPORTED lets broadcasts from other
        // apps reach the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                br, filter,
                Context.RECEIVER_EXPORTED
            )
        } else {
            registerReceiver(br, filter)
        }
        device.configure(applicationContext)
    }
    //endregion

    //region @notifications

    /**
     * Запрашивает разрешение на отправку push-уведомлений,
     * если уведомления отключены.
     */
    private fun requestNotificationPermission() {
        val isGranted = NotificationManagerCompat.from(this).areNotificationsEnabled()
        if (!isGranted) {
            // registerForActivityResult must run before the activity is STARTED. This method is
            // called only from onCreate, which meets that rule.
            val launcher: ActivityResultLauncher<String> =
                registerForActivityResult(
                    ActivityResultContracts.RequestPermission(),
                    ::onNotificationPermissionResult
                )
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Обрабатывает результат запроса
     * разрешения на уведомления.
     */
    private fun onNotificationPermissionResult(isGranted: Boolean) {}
    //endregion

    //region @utils

    /**
     * Устанавливает или удаляет флаг окна.
     *
     * @param bit Биты флагов для установки или удаления
     * @param set Если `true` - устанавливает флаг,
     *            иначе удаляет
     */
    private fun setWindowFlag(bit: Int, set: Boolean) {
        val win = getWindow()
        val winParams = win.getAttributes()
        if (set) {
            // Example: flags 0b0110 with bit 0b0100 stay 0b0110 when set and become 0b0010 when
            // cleared. Other bits are kept.
            winParams.flags = winParams.flags or bit
        } else {
            winParams.flags = winParams.flags and bit.inv()
        }
        // setAttributes makes the window apply the changed flags.
        win.setAttributes(winParams)
    }

    /**
     * Отменяет регистрацию BroadcastReceiver сканера.
     */
    private fun unregisterScannerReceiver() {
        // This repeats the early return in registerScannerReceiver. unregisterReceiver throws
        // IllegalArgumentException for a receiver that was never registered.
        if (br.getIntentFilter() == null) {
            return
        }
        Log.d("DEBUG:", " unregisterReceiver")
        unregisterReceiver(br)
        (device as? Honeywell)?.releaseScanner(applicationContext)
    }

    /**
     * Внедряет зависимости через Dagger.
     */
    private fun injectDependencies() {
        component = DaggerMainComponent.builder()
            .applicationComponent((application as TsdApplication).component)
            .activityModule(activityModule)
            .build()
    }
    //endregion

    fun getSettings() {
        // Settings are requested only when a token exists, on every resume. Both success and error
        // results are ignored.
        if (appCache.getToken().isNotEmpty()) {
            getSettingsUseCase.execute(
                object : DisposableSingleObserver<Boolean>() {
                    override fun onSuccess(data: Boolean) {}
                    override fun onError(error: Throwable) {}
                },
                Unit
            )
        }
    }

    /**
     * Заглушка, не выполняющая никаких действий.
     */
    fun doNothing() {}

    /**
     * Выполняет переход на домашнюю вкладку.
     */
    fun openHomeTab() {
        router.newRootScreen(
            Screens.tabScreen(BottomTabBarComponent.Tabs.HOME)
        )
    }

    /**
     * Выполняет переход во вкладку «Заказы».
     */
    fun openOrdersTab() {
        router.newRootScreen(
            Screens.tabScreen(BottomTabBarComponent.Tabs.ORDERS)
        )
    }

    /**
     * Выполняет навигацию в указанный экран.
     *
     * @param screen Экран, на который нужно перейти.
     */
    fun navigateTo(screen: FragmentScreen) {
        router.navigateTo(screen)
    }

    /**
     * Открывает подходящий экран приёмки
     * в зависимости от данных накладной.
     */
    fun openWaybillScreen() {
        val waybill = waybillRepository.getWaybill()
        // null covers a missing waybill. In the true branch the safe call has proved waybill
        // non-null, so id needs no check. false opens the editable waybill screen.
        when (waybill?.readOnly) {
            null -> {
                navigateTo(Screens.waybillSelectScreen())
            }
            true -> {
                navigateTo(Screens.waybillTotalScreen(waybill.id))
            }
            else -> {
                navigateTo(Screens.waybillScreen())
            }
        }
    }

    /**
     * Opens what a menu item stands for; the profile menu passes its menu_zones and menu_logout ids.
     */
    fun handleMenuItem(id: Int) {
        // Ids with no branch are ignored.
        when (id) {
            R.id.N2, R.id.menu_zones -> openStartScreen()
            R.id.G2, R.id.menu_logout -> logout()
            R.id.I2 -> checkInventoryAndNavigate()
            R.id.L2 -> openWaybillScreen()
            R.id.J2 -> router.navigateTo(Screens.discountScreen(true))
            R.id.F2 -> router.navigateTo(Screens.discountScreen(false))
            R.id.M2 -> router.navigateTo(Screens.writeOffScreen())
        }
    }

    /**
     * Запускает фоновый сервис синхронизации данных,
     * если он сейчас не выполняется.
     */
    fun startSyncService() {
        // This returns early while the service runs, so no second start request with these extras
        // is sent.
        if (SyncService.isRunning()) {
            return
        }

        // ContextCompat.startForegroundService uses startForegroundService on Android 8 and later,
        // which requires the service to enter the foreground soon after it starts.
        Intent(this, SyncService::class.java).apply {
            putExtra("notification_content_title", getString(R.string.m))
            putExtra("notification_content_text", getString(R.string.u0))
        }.also { intent ->
            ContextCompat.startForegroundService(this, intent)
        }
    }

    /**
     * Запускает фоновый сервис выгрузки задач,
     * если он сейчас не выполняется.
     */
    fun startUploadService() {
        if (UploadTasksService.isRunning()) {
            return
        }

        Intent(this, UploadTasksService::class.java).apply {
            putExtra("notification_content_title", getString(R.string.w0))
            putExtra("notification_content_text", getString(R.string.g0))
        }.also { intent ->
            ContextCompat.startForegroundService(this, intent)
        }
    }

    /**
    * Обрабатывает нажатие кнопки «Назад».
    *
    * Если текущий Fragment реализует интерфейс
    * `OnBackPressedListener` и возвращает значение `true`
    * из метода `onBackPressed()`, то обработка
    * по умолчанию не выполняется и Fragment сам
    * обрабатывает логику возврата.
    *
    * Иначе вызывается стандартная обработка нажатия.
    */
    override fun onBackPressed() {
        val currentFragment = supportFragmentManager
            .findFragmentById(containerId)
        // && short-circuits: onBackPressed() is called only on fragments implementing the
        // listener, and false falls through to default handling.
        if (currentFragment is OnBackPressedListener
            && currentFragment.onBackPressed()
        ) {
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Services start only on a fresh launch. When state is restored, this and the launch
        // screen below are skipped, and the restored fragment back stack stays.
        if (savedInstanceState == null) {
            startSyncService()
            startUploadService()
        }
        // Fields are injected before super.onCreate, so they are already set when the base class
        // runs its own onCreate.
        injectDependencies()
        component.injectAppActivity(this)
        super.onCreate(savedInstanceState)

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.h)
        // Не даёт экрану гаснуть
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Настройка окна приложения.
        configureWindow()

        val tabBar = findViewById<BottomTabBarComponent>(R.id.H4)
        tabBar.setOnTabSelectedListener(
                object : BottomTabBarComponent.OnTabSelectedListener {
                    override fun onTabSelected(position: BottomTabBarComponent.Tabs) {
                        router.newRootScreen(Screens.tabScreen(position))
                    }
                }
            )

        // The window draws edge-to-edge, so system bar insets are applied by hand. Here the status
        // bar gets top padding, and the tab bar gets bottom padding for the navigation bar. A
        // missing view skips this.
        findViewById<View>(R.id.d)?.applyInsetter {
            type(statusBars = true) { padding(top = true) }
        }
        tabBar.applyInsetter { type(navigationBars = true) { padding(bottom = true) } }

        // Часовой пояс приложения всегда GMT+5
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+5"))
        session.setAuthenticationListener(object : Session.AuthenticationListener {
            override fun onAuthenticationError() {
                // runOnUiThread makes logout run on the UI thread whatever thread reports the
                // error. On the UI thread it runs at once.
                this@AppActivity.runOnUiThread { logout() }
            }
        })

        repository.subscribeChanges(object : Observer<Boolean> {
            override fun onSubscribe(d: Disposable) {
                disposables.add(d)
            }
            override fun onError(e: Throwable) {}
            override fun onComplete() {}
            // The emitted value is ignored. Every emission requests a sync, and startSyncService
            // returns early while one is running.
            override fun onNext(t: Boolean) {
                startSyncService()
            }
        })
        registerScannerReceiver()
        if (savedInstanceState == null) {
            router.newRootScreen(Screens.launchScreen())
        }
        // POST_NOTIFICATIONS is a runtime permission only from Android 13, so older versions skip
        // the request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestNotificationPermission()
        }
    }

    /**
     * Обрабатывает события клавиш с учётом режима ввода штрихкода с клавиатуры.
     *
     * - Клавиша «=» очищает буфер и включает режим ввода.
     * - В режиме ввода символы клавиш накапливаются в буфере.
     * - Символ "#" завершает ввод и передаёт штрихкод в репозиторий.
     *
     * @param keyCode код клавиши
     * @param event событие клавиши, из которого берётся введённый символ
     *
     * @return `true`, если событие было обработано, иначе результат
     *         стандартной обработки
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // The "=" check comes before the scanning check, so "=" in the middle of a scan discards
        // the collected characters and starts again. Example: keys 1 2 = 3 4 # emit "34".
        if (event?.keyCode == KeyEvent.KEYCODE_EQUALS) {
            barcodeBuffer.clear()
            scanning = true
            return true
        }
        if (scanning) {
            // '#' ends the barcode and is not stored. The buffer keeps its text until the next "="
            // clears it.
            if (event?.unicodeChar?.toChar() == '#') {
                Log.d("BarcodeDebug", barcodeBuffer.toString())
                val barcode = barcodeBuffer.toString()
                barcodeRepository.emitBarcode(barcode)
                scanning = false
            } else if (event != null && event.unicodeChar != 0) {
                barcodeBuffer.append(event.unicodeChar.toChar())
            }
            // While scanning, every key is consumed and never reaches default handling.
            return true
        }
        return super.onKeyUp(keyCode, event)
    }


    /**
     * onRestart always follows onStop, so this re-registers the receiver that onStop removed. The
     * first registration happens in onCreate.
     */
    override fun onRestart() {
        super.onRestart()
        registerScannerReceiver()
    }

    override fun onResume() {
        super.onResume()
        getSettings()
    }

    override fun onStop() {
        unregisterScannerReceiver()
        super.onStop()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean = true

}
