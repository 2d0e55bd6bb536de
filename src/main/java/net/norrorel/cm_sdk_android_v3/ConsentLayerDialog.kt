package net.norrorel.cm_sdk_android_v3

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Modal dialog displaying the consent layer UI.
 *
 * Uses a native Android Dialog with a transparent window background and places
 * the container created by the injected WebViewContainer inside it.
 */
@Keep
class ConsentLayerDialog(
    private val activity: Activity,
    private val config: ConsentLayerUIConfig,
    private val webViewContainer: WebViewContainer,
    private val webViewManager: WebViewManager,
    private val dialogFactory: DialogFactory = DefaultDialogFactory()
) : DefaultLifecycleObserver {

    private var dialog: Dialog? = null

    /**
     * Displays the consent layer dialog.
     */
    fun show() {
        // Closing any earlier dialog first keeps a second show() from leaving an untracked dialog
        // on screen, and removes the lifecycle observer before it is added again below.
        dismiss()

        // Create dialog using factory
        val customDialog = dialogFactory.createDialog(activity)

        // Create root layout
        val rootLayout = createRootLayout()

        customDialog.setContentView(rootLayout)
        // When false, the back key does not close the dialog.
        customDialog.setCancelable(config.isCancelable)

        // Configure window properties
        customDialog.window?.apply {
            // The window fills the screen, so the window background acts as a backdrop, and the
            // root layout's constraints place the container inside it.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

            // Transparent background for the window
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Apply background style based on builder configuration
            applyBackgroundStyle(this)

            // Position the dialog based on config
            val isHalfScreen: Boolean
            val isFullExpansion: Boolean

            when (config.position) {
                ConsentLayerUIConfig.Position.HALF_SCREEN_BOTTOM -> {
                    // isHalfScreen means anchored to the top, so it stays false here: the
                    // container is constrained to the bottom and only its top corners are rounded.
                    isHalfScreen = false
                    isFullExpansion = false
                    setGravity(Gravity.BOTTOM)
                }
                ConsentLayerUIConfig.Position.HALF_SCREEN_TOP -> {
                    isHalfScreen = true
                    isFullExpansion = false
                    setGravity(Gravity.TOP)
                }
                else -> {
                    isHalfScreen = false
                    isFullExpansion = true
                    setGravity(Gravity.CENTER)
                }
            }

            // Setup container with corner radius and height
            setupContainer(rootLayout, isHalfScreen = isHalfScreen, isFullExpansion = isFullExpansion)
        }

        // This listener only logs. A back-key dismissal leaves `dialog` set, so isShowing()
        // depends on Dialog.isShowing rather than on `dialog` being null.
        customDialog.setOnDismissListener {
            Log.d("CMPConsentLayerDialog", "Dialog dismissed")
        }

        customDialog.show()
        // The dialog is stored only after show() returns.
        dialog = customDialog

        // Observe the activity lifecycle so the dialog is dismissed when the activity is destroyed.
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    /**
     * Applies background style to the dialog window.
     *
     * @param window The dialog window to apply the background style to.
     */
    private fun applyBackgroundStyle(window: Window) {
        // This runs after the transparent drawable above is set, so any non-default style replaces
        // it.
        when (val style = config.backgroundStyle) {
            is DefaultBackgroundStyle -> {
                // Transparent background
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            is ColorBackgroundStyle -> {
                window.setBackgroundDrawable(ColorDrawable(style.color))
            }
            is AlphaBackgroundStyle -> {
                // Scale the alpha fraction to 0-255 and combine it with the color's RGB parts
                val alpha = (style.alpha * 255).toInt()
                // For example, alpha 0.5 gives 0.5 * 255 = 127.5, which toInt() truncates to 127.
                // The color's own alpha byte is ignored.
                val color = Color.argb(
                    alpha,
                    Color.red(style.color),
                    Color.green(style.color),
                    Color.blue(style.color)
                )
                window.setBackgroundDrawable(ColorDrawable(color))
            }
        }
    }

    /**
     * Creates the root ConstraintLayout filling the dialog.
     */
    private fun createRootLayout(): ConstraintLayout {
        val layout = ConstraintLayout(activity)
        layout.apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            id = View.generateViewId()
        }

        return layout
    }

    /**
     * Creates a rounded rectangle drawable for the consent container.
     *
     * When the container is anchored to the top, only the bottom corners are rounded;
     * when anchored to the bottom, only the top corners are rounded.
     * For full expansion, all corners are rounded.
     *
     * @param isHalfScreen Whether the container is anchored to the top.
     * @param isFullExpansion Whether this is full-screen expansion.
     * @return The rounded rectangle drawable.
     */
    private fun createContainerBackground(isHalfScreen: Boolean = false, isFullExpansion: Boolean = false): GradientDrawable {
        return GradientDrawable().apply {
            if (isFullExpansion) {
                cornerRadius = config.cornerRadius
            } else {
                val radii = if (isHalfScreen) {
                    // cornerRadii takes x/y pairs in the order top-left, top-right, bottom-right,
                    // bottom-left, so this rounds only the bottom corners.
                    floatArrayOf(
                        0f, 0f,
                        0f, 0f,
                        config.cornerRadius, config.cornerRadius,
                        config.cornerRadius, config.cornerRadius
                    )
                } else {
                    floatArrayOf(
                        config.cornerRadius, config.cornerRadius,
                        config.cornerRadius, config.cornerRadius,
                        0f, 0f,
                        0f, 0f
                    )
                }
                cornerRadii = radii
            }
            setColor(Color.WHITE)
        }
    }

    companion object {
        /**
         * setElevation takes pixels, so the shadow depth does not scale with screen density.
         */
        private const val CONTAINER_ELEVATION = 8f

        /** Called when the dialog is dismissed, by the back key or by dismiss(). */
        @JvmStatic
        fun b(dialog: DialogInterface) {
            Log.d("CMPConsentLayerDialog", "Dialog dismissed")
        }
    }

    /**
     * Sets up the container view with the WebView and configures corner radius and height.
     */
    private fun setupContainer(rootLayout: ConstraintLayout, isHalfScreen: Boolean = false, isFullExpansion: Boolean = false) {
        // Get the WebView container from the injected WebViewContainer
        val container = webViewContainer.createContainer(activity)

        // Full expansion fills the parent; otherwise the container takes half the screen height
        val dialogHeight = if (isFullExpansion) {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            // Integer division: a 2400 px tall display gives a 1200 px container.
            activity.resources.displayMetrics.heightPixels / 2
        }

        // A width of -1 equals MATCH_PARENT. The start and end constraints below keep the
        // container aligned to the full width.
        val layoutParams = ConstraintLayout.LayoutParams(-1, dialogHeight).apply {
            // Constraining both top and bottom centres a MATCH_PARENT container. Half-height
            // containers get one vertical anchor only.
            if (isFullExpansion) {
                // Top constraint -> parent top
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                // Bottom constraint -> parent bottom
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            } else if (isHalfScreen) {
                // Top anchor
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            } else {
                // Bottom anchor
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            }
            // Full width
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        }

        container.layoutParams = layoutParams

        // Apply container background with rounded corners
        container.background = createContainerBackground(isHalfScreen = isHalfScreen, isFullExpansion = isFullExpansion)

        // Add elevation for shadow effect
        container.elevation = CONTAINER_ELEVATION

        // Each show() builds a new root layout and asks the factory for a new container.
        rootLayout.addView(container)
    }

    /**
     * Dismisses the dialog if it is currently showing.
     */
    fun dismiss() {
        dialog?.dismiss()
        // Clearing the reference makes repeated dismiss() calls no-ops and makes isShowing()
        // return false.
        dialog = null
        (activity as? LifecycleOwner)?.lifecycle?.removeObserver(this)
    }

    /**
     * Checks if the dialog is currently visible.
     *
     * @return True if the dialog is visible, false otherwise.
     */
    fun isShowing(): Boolean {
        // A null dialog yields false through the == true comparison.
        return dialog?.isShowing == true
    }

    // Lifecycle — dismiss the dialog when the host activity is destroyed

    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}

    override fun onResume(owner: LifecycleOwner) {}

    override fun onPause(owner: LifecycleOwner) {}

    override fun onStop(owner: LifecycleOwner) {}

    override fun onDestroy(owner: LifecycleOwner) {
        // dismiss() also removes this observer, so a destroyed activity no longer holds a
        // reference to it.
        dismiss()
    }
}
