/*
 * Shows a single locally stored image in a full-screen dialog with a zoomable subsampling image
 * view and a toolbar close button. Callers pass the file path or URI under one argument key built
 * by createArguments. onViewCreated decodes it first as a plain file path and, if that fails, as
 * the path part of the parsed URI. onCreateView removes the title and makes the window background
 * transparent before the layout is inflated.
 */
package ru.obterel.tsd.view.dialog

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.davemorrissey.labs.subscaleview.ImageSource
import ru.obterel.tsd.R
import ru.obterel.tsd.databinding.DialogViewImageBinding
import ru.obterel.tsd.di.component.MainComponent
import ru.obterel.tsd.view.base.BaseDialogFragment
import ru.obterel.tsd.view.base.fragmentViewBinding

/**
 * Фрагмент просмотра изображения из файлового хранилища.
 */
class ImageViewFragment : BaseDialogFragment() {
    /**
     * Биндинг вью.
     */
    private val binding by fragmentViewBinding(DialogViewImageBinding::bind)

    /**
     * The key written here must match the one read in onViewCreated.
     */
    companion object {
        /**
         * Передача аргументов фрагменту.
         *
         * @param uri URI для получения изображения.
         * @return Аргументы для фрагмента.
         */
        fun createArguments(uri: String): Bundle {
            return Bundle().apply {
                putString("ru.obterel.tsd.IMAGE_ITEM_URL", uri)
            }
        }
    }

    override val layoutResId: Int
        get() = R.layout.dialog_view_image

    /**
     * Обработчик нажатия на кнопку закрытия фрагмента.
     *
     * @param view Кликнутая кнопка.
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, and the non-null assertion fails if MainComponent
        // cannot be obtained.
        getComponent(MainComponent::class.java)!!.injectImageViewFragment(this)
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // requestFeature has to be called before the window content is set, so this happens before
        // the superclass inflates the view.
        dialog!!.window?.apply {
            requestFeature(Window.FEATURE_NO_TITLE)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.toolbar) {
            title = getString(R.string.image_view_title)
            setNavigationIcon(R.drawable.ic_close)
            setNavigationOnClickListener(this@ImageViewFragment::onCloseClick)
        }

        binding.imageView.visibility = View.VISIBLE

        val imageItemUri = requireArguments().getString("ru.obterel.tsd.IMAGE_ITEM_URL", null)
        val decodedBitmap: Bitmap? = BitmapFactory.decodeFile(imageItemUri)

        // Если путь не прочитан как файл, пробуем взять путь из URI.
        binding.imageView.setImage(
            ImageSource.bitmap(
                decodedBitmap ?: BitmapFactory.decodeFile(Uri.parse(imageItemUri!!).path)
            )
        )
    }
}
