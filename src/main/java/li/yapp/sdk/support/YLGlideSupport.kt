package li.yapp.sdk.support

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.DisplayMetrics
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.toDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.newrelic.agent.android.NewRelic
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import java.io.File
import java.util.concurrent.ExecutionException
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.core.util.YLWindowUtil

/**
 * Wrap Glide Request.
 */
class YLGlideSupport(context: Context, requestManager: RequestManager) {
    private val context: Context
    private val requestManager: RequestManager
    /** placeholder */
    private var placeholderDrawable: BitmapDrawable? = null

    /**
     * constructor
     * @param context Context
     * @param requestManager RequestManager
     */
    init {
        this.context = context
        this.requestManager = requestManager
        // This runs after both fields are set, because applyDefaultOptions locks and updates
        // requestManager.
        applyDefaultOptions()
    }

    /**
     * constructor
     * @param context Context
     */
    private constructor(context: Context) : this(context, Glide.with(context))

    /**
     * constructor
     * @param fragment fragment
     */
    private constructor(fragment: androidx.fragment.app.Fragment) : this(fragment.requireContext(), Glide.with(fragment))

    /**
     * Merges the default options into the request manager's options.
     */
    private fun applyDefaultOptions() {
        // This read-modify-write of the defaults is done under the manager's lock so that two instances
        // built at once on the same manager don't drop each other's merge. Every construction
        // merges into the manager's options again.
        synchronized(requestManager) {
            requestManager.applyDefaultRequestOptions(RequestOptions().set(Downsampler.FIX_BITMAP_SIZE_TO_REQUESTED_DIMENSIONS, false))
        }
    }

    /**
     * If placeholderDrawable is null, It will be assigned at once.
     * @param size: image size
     * @param options: option
     * @return option
     */
    private fun applySizeOptions(size: YLImageUtil.Size?, options: RequestOptions): RequestOptions {
        // A null or empty size allocates nothing and leaves the options as given.
        if (size == null || size.isEmpty) {
            return options
        }
        try {
            // The placeholder is built once per instance from the first non-empty size and reused
            // for every later call. A later call with a different size still gets the first
            // bitmap, while its width and height come from the new size.
            if (placeholderDrawable == null) {
                // ALPHA_8 takes one byte per pixel, so 1080x1920 costs about 2 MB (1080 × 1920 =
                // 2,073,600 bytes).
                val b = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ALPHA_8)
                b.density = DisplayMetrics.DENSITY_DEFAULT
                placeholderDrawable = BitmapDrawable(context.resources, b)
            }
            return options.placeholder(placeholderDrawable).override(size.width, size.height)
        } catch (e: OutOfMemoryError) {
            NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-289", "data" to size))
        }
        return options
    }

    /**
     * Make request options whose DiskCache strategy depends on whether the url is an asset of the API host
     */
    private fun buildRequestOptions(context: Context, url: String, @DrawableRes error: Int?): RequestOptions {
        val uri = Uri.parse(url)
        val host = uri.host
        val path = uri.path
        val endpoint = YLAPIUtil.endpoint(context)
        // Only URLs whose host exactly equals the endpoint host and whose first path segment is
        // "asset" get DiskCacheStrategy.ALL. Other hosts, a missing host (relative URLs) and a missing path all
        // get DiskCacheStrategy.AUTOMATIC.
        val strategyOption = if (host != null && host == endpoint.host && path != null) {
            // The path is split on "/", so "/asset/a.png" gives ["", "asset", "a.png"] and index 1
            // is the first segment. Trailing empty parts are dropped, so "/" becomes an empty
            // array and the size check sends it to the default strategy.
            when (path.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray().takeIf { it.size >= 2 }?.get(1)) {
                "asset" -> DiskCacheStrategy.ALL
                else    -> DiskCacheStrategy.AUTOMATIC
            }
        } else {
            DiskCacheStrategy.AUTOMATIC
        }
        return RequestOptions()
            .diskCacheStrategy(strategyOption)
            .dontAnimate()
            .dontTransform()
            .disallowHardwareConfig()
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .run { error?.let { error(it) } ?: this }
    }

    /**
     * Make Glide Bitmap Request
     * @param url: Image url
     * @param listener: RequestListener nullable
     * @param options: RequestOptions nullable
     * @param override override
     */
    private fun createBitmapRequest(
        url: String,
        listener: RequestListener<Bitmap>? = null,
        options: RequestOptions? = null,
        override: Int? = null
    ): RequestBuilder<Bitmap> {
        // Bitmap requests apply the bitmap decode type before loading. Drawable requests built in this
        // class never apply it.
        return requestManager.asBitmap()
            .run {
                load(url)
            }
            .run {
                // A null listener, null options or null override each leave the builder unchanged.
                listener?.let { addListener(it) } ?: this
            }
            .run {
                options?.let { apply(it) } ?: this
            }
            .run {
                // A single override value is used for both width and height.
                override?.let { override(it, it) } ?: this
            }
    }

    /**
     * Make Glide Drawable Request
     * @param url: Image url
     * @param listener: RequestListener nullable
     * @param options : RequestOptions nullable
     * @param showThumbnail: show thumbnail
     *
     */
    private fun createDrawableRequest(
        url: String,
        listener: RequestListener<Drawable>? = null,
        options: RequestOptions? = null,
        showThumbnail: Boolean = false
    ): RequestBuilder<Drawable> {
        return requestManager.asDrawable()
            .load(url)
            .run {
                listener?.let { addListener(it) } ?: this
            }
            .run {
                options?.let { apply(it) } ?: this
            }
            .run {
                if (showThumbnail) {
                    // A 0.2 multiplier asks for a thumbnail at a fifth of the full size, so a 1000
                    // px image gives a 200 px preview.
                    thumbnail(0.2f)
                } else {
                    this
                }
            }
    }
    /**
     * getRequest
     * @param url: image url
     * @param size: image size
     * @param showThumbnail: show thumbnail
     * @param useSquareImage: fix aspect ratio
     * @param override: override, nullable
     * @return : Glide Request
     */
    fun getRequest(
        url: String,
        size: YLImageUtil.Size? = null,
        showThumbnail: Boolean = false,
        useSquareImage: Boolean = false,
        override: Int? = null
    ): RequestBuilder<Drawable> {
        // The options are built first and applied with .apply(options) after the thumbnail step
        // below, before the override step.
        val options = buildRequestOptions(context, url, null)
            .run {
                applySizeOptions(size, this)
            }
            .run {
                if (useSquareImage) {
                    transform(CropSquareTransformation())
                } else {
                    this
                }
            }
        return requestManager.asDrawable()
            .load(url)
            .run {
                if (showThumbnail) {
                    thumbnail(0.2f)
                } else {
                    this
                }
            }
            .apply(options)
            .run {
                override?.let { override(it, it) } ?: this
            }
    }
    /**
     * loadChoosedRectangleSquare
     * @param url: image url
     * @param imageView : ImageView
     * @param size: image size
     * @param showThumbnail: show thumbnail
     * @param useSquareImage: fix aspect ratio
     */
    fun loadChoosedRectangleSquare(
        url: String,
        imageView: ImageView,
        size: YLImageUtil.Size? = null,
        showThumbnail: Boolean = false,
        useSquareImage: Boolean = false
    ) {
        // Only the square path passes useSquareImage = true; the other path goes through
        // getRequest without it.
        if (useSquareImage){
            square(
                url = url,
                imageView = imageView,
                size = size,
                showThumbnail = showThumbnail
            )
        } else {
            fitCenter(
                url = url,
                imageView =imageView,
                size = size,
                showThumbnail = showThumbnail
            )
        }
    }

    /**
     * load interface without transformation and animation
     * @param url : image URL
     * @param intoTarget : target
     */
    fun loadWithDontTransform(url: String, intoTarget: CustomTarget<Bitmap>) {
        createBitmapRequest(url, options = RequestOptions().dontTransform().dontAnimate())
            .into(intoTarget)
    }

    /**
     * load interface without transformation and animation, at the original size
     * @param url : image URL
     * @param imageView : ImageView
     * @param listener: RequestListener
     */
    fun loadWithDontTransform(url: String, imageView: ImageView, listener: RequestListener<Bitmap>) {
        // Int.MIN_VALUE keeps the original size
        createBitmapRequest(url, listener, RequestOptions().dontTransform().dontAnimate(), Target.SIZE_ORIGINAL)
            .into(imageView)
    }

    /**
     * load interface without transformation and animation, with thumbnail
     * @param url : image URL
     * @param imageView : ImageView
     */
    fun loadWithDontTransform(url: String, imageView: ImageView) {
        createDrawableRequest(url, options = RequestOptions().dontTransform().dontAnimate(), showThumbnail = true)
            .into(imageView)
    }

    /**
     * load interface
     * @param url : image URL
     * @param intoTarget : target
     * @return intoTarget
     */
    fun load(url: String, intoTarget: Target<Bitmap>): Target<Bitmap> {
        createBitmapRequest(url)
            .into(intoTarget)
        // The same target that was passed in is returned so callers can keep a reference to it.
        return intoTarget
    }

    /**
     * カスタムsizeを指定したコンポーネント用
     * @param url : image URL
     * @param imageView : ImageView
     * @param size : custom size
     */
    @JvmOverloads
    fun load(url: String, imageView: ImageView, size: YLImageUtil.Size? = null) {
        val options = buildRequestOptions(context, url, null)
            .run {
                applySizeOptions(size, this)
            }
        load(url, imageView, null, options, true)
    }

    /**
     * load interface
     * @param url : image URL
     * @param imageView : ImageView
     * @param listener: RequestListener nullable
     * @param options: RequestOptions nullable
     * @param showThumbnail: show thumbnail
     */
    fun load(
        url: String,
        imageView: ImageView,
        listener: RequestListener<Drawable>? = null,
        options: RequestOptions? = null,
        showThumbnail: Boolean = false
    ) {
        createDrawableRequest(url, listener, options, showThumbnail).into(imageView)
    }

    /**
     * load interface
     * @param url : image URL
     * @param imageView : ImageView
     * @param listener: RequestListener nullable
     * @param options: RequestOptions
     */
    fun load(url: String, imageView: ImageView, listener: RequestListener<Drawable>?, options: RequestOptions) {
        createDrawableRequest(url, listener, options).into(imageView)
    }

    /**
     * load interface
     * @param url : image URL
     * @param imageView : ImageView
     * @param listener: RequestListener
     * @param options: RequestOptions
     * @param override: override, nullable
     */
    fun load(url: String, imageView: ImageView, listener: RequestListener<Bitmap>, options: RequestOptions, override: Int?) {
        createBitmapRequest(url, listener, options, override).into(imageView)
    }

    /**
     * load interface, blurred at the display size
     * @param url : image URL
     * @param imageView : ImageView
     */
    fun loadWithDisplaySizeBlur(url: String, imageView: ImageView) {
        // The size is the whole window, so the placeholder bitmap is screen-sized; a 1080x2400
        // window costs about 2.6 MB.
        val size = YLWindowUtil.getWindowDisplay(context).run { YLImageUtil.Size(x, y) }
        val options = buildRequestOptions(context, url, null)
            .run {
                applySizeOptions(size, this)
            }
        createBitmapRequest(url, options = options)
            .transform(BlurTransformation())
            .into(imageView)
    }

    /**
     * load interface with fade in
     * @param url : image URL
     * @param imageView : ImageView
     * @param listener : RequestListener nullable
     * @param errorDrawableResId: image resource id to be displayed if an image does not exist
     */
    fun loadWithFadeIn(
        url: String,
        imageView: ImageView,
        listener: RequestListener<Bitmap>? = null,
        @DrawableRes errorDrawableResId: Int? = null
    ) {
        createBitmapRequest(
            url = url,
            listener = listener,
            options = buildRequestOptions(context, url, errorDrawableResId)
        ).transition(BitmapTransitionOptions().apply {
            crossFade(DrawableCrossFadeFactory.Builder(300).build())
        }).into(imageView)
    }

    /**
     * fitCenter
     * @param url : image URL
     * @param intoTarget : target
     */
    fun fitCenter(url: String, intoTarget: CustomTarget<Bitmap>) {
        createBitmapRequest(url)
            .fitCenter()
            .into(intoTarget)
    }

    /**
     * fitXY
     * @param url : image URL
     * @param imageView : ImageView
     * @param listener : RequestListener nullable
     */
    fun fitXY(url: String, imageView: ImageView, listener: RequestListener<Drawable>? = null) {
        requestManager.asDrawable()
            .load(url)
            .listener(listener)
            .thumbnail(0.3f)
            .apply {
                // A null parsed size means no placeholder. When there is one, a new bitmap is
                // created on every call rather than reusing placeholderDrawable.
                YLImageUtil.parseImageUrlToSize(context, url)?.let { s ->
                    placeholder(Bitmap.createBitmap(s.width, s.height, Bitmap.Config.ALPHA_8).toDrawable(context.resources))
                }
            }
            .into(imageView)
    }

    /**
     * fitCenterWithDiskCacheAll キャッシュ可能
     * @param url : image URL
     * @param imageView : ImageView
     */
    fun fitCenterWithDiskCacheAll(url: String, imageView: ImageView) {
        requestManager.asDrawable()
            .load(url)
            .thumbnail(0.3f)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .fitCenter()
            .into(imageView)
    }

    /**
     * fitCenterWithDiskCacheAll キャッシュ可能
     * @param url : image URL
     * @param intoTarget : target
     */
    fun fitCenterWithDiskCacheAll(url: String, intoTarget: CustomTarget<Bitmap>) {
        createBitmapRequest(
            url,
            options = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        ).fitCenter()
            .into(intoTarget)
    }

    /**
     * fitCenter
     * @param url : image URL
     * @param imageView : ImageView
     * @param size: image size, nullable
     * @param showThumbnail: show thumbnail, nullable
     */
    @JvmOverloads
    fun fitCenter(url: String, imageView: ImageView, size: YLImageUtil.Size? = null, showThumbnail: Boolean = false) {
        getRequest(
            url = url,
            size = size,
            showThumbnail = showThumbnail
        ).fitCenter().into(imageView)
    }

    /**
     * fitCenter
     * @param url : image URL
     * @param imageView : ImageView
     * @param size: image size, nullable
     * @param listener: RequestListener nullable
     */
    fun fitCenter(url: String, imageView: ImageView, size: YLImageUtil.Size?, listener: RequestListener<Bitmap>?) {
        // Unlike the overload above, this one builds a Bitmap request and applies the size options
        // directly, with no thumbnail.
        createBitmapRequest(url, listener, applySizeOptions(size, buildRequestOptions(context, url, null)))
            .fitCenter()
            .into(imageView)
    }

    // center crop

    /**
     * centerCrop
     * @param url : image URL
     * @param imageView : ImageView
     */
    fun centerCrop(url: String, imageView: ImageView) {
        createDrawableRequest(url)
            .centerCrop()
            .into(imageView)
    }

    /**
     * centerCrop
     * @param url : image URL
     * @param imageView : ImageView
     * @param size: image size
     * @param showThumbnail: show thumbnail
     */
    fun centerCrop(url: String, imageView: ImageView, size: YLImageUtil.Size, showThumbnail: Boolean) {
        getRequest(
            url = url,
            size = size,
            showThumbnail = showThumbnail
        ).centerCrop().into(imageView)
    }

    /**
     * centerInside
     * @param url : image URL
     * @param imageView : ImageView
     */
    fun centerInside(url: String, imageView: ImageView) {
        createDrawableRequest(url)
            .centerInside()
            .into(imageView)
    }

    // Square

    /**
     * square
     * @param url : image URL
     * @param imageView : ImageView
     * @param size: image size, nullable
     * @param showThumbnail: show thumbnail, nullable
     */
    fun square(url: String, imageView: ImageView, size: YLImageUtil.Size? = null, showThumbnail: Boolean = false) {
        getRequest(
            url = url,
            size = size,
            showThumbnail = showThumbnail,
            useSquareImage = true
        ).into(imageView)
    }

    /**
     * 画像の角丸を付ける
     * @param url : image URL
     * @param imageView : ImageView
     */
    fun loadWithRoundedCorners(url: String, imageView: ImageView) {
        createDrawableRequest(url)
            .transform(RoundedCornersTransformation())
            .into(imageView)
    }

    /**
     * 丸画像をつける
     * @param url : image URL
     * @param imageView : ImageView
     */
    @SuppressLint("CheckResult")
    fun loadWithCropCircle(url: String, imageView: ImageView) {
        createBitmapRequest(url)
            .circleCrop()
            .into(imageView)
    }

    // Public Methods

    fun clear(target: Target<*>?) {
        requestManager.clear(target)
    }

    /**
     * The target is returned right away, before the download finishes; the caller reads the file
     * from it.
     */
    fun submitDownloadFile(url: String): FutureTarget<File> {
        val target = requestManager
            .downloadOnly()
            .load(url)
            .submit()
        return target
    }

    fun downloadOnly(url: String, intoTarget: CustomTarget<File>) {
        requestManager.downloadOnly()
            .load(url)
            .into(intoTarget)
    }

    @Throws(ExecutionException::class, InterruptedException::class)
    fun getBitmap(url: String): Bitmap {
        val target = createBitmapRequest(url).submit()
        // The declared ExecutionException and InterruptedException come from waiting on
        // target.get(). The cast assumes the finished result is a Bitmap.
        return target.get() as Bitmap
    }

    companion object {
        // === [ static ] ===

        fun with(context: Context): YLGlideSupport {
            // Each call creates a new instance with an empty placeholder cache and merges the
            // default options into the manager again.
            return YLGlideSupport(context)
        }

        fun with(fragment: androidx.fragment.app.Fragment): YLGlideSupport {
            return YLGlideSupport(fragment)
        }
    }
}
