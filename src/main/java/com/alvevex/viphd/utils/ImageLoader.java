/*
 * Loads remote, local and resource images into Android views through Glide's generated API. Static
 * adapter methods pick a corner-rounding mode from a radius code, build an instance through
 * Factory, attach those options with custom(view, options) and then call loadImg. An instance
 * keeps a GlideRequests that may be null and a RequestOptions that later loads on the same
 * instance reuse. Each load picks a GIF or drawable request by looking for ".gif" in the URL, then
 * sets the placeholder, fallback, error, cache and target. Load errors are caught per call,
 * printed and passed to reportIssue.
 */
package com.alvevex.viphd.utils;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.alvevex.viphd.R;
import com.alvevex.viphd.base.common.GlideApp;
import com.alvevex.viphd.base.common.GlideRequest;
import com.alvevex.viphd.base.common.GlideRequests;
import com.alvevex.viphd.utils.glidetransform.glidetransform.RoundedCornersTransform;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Static adapter methods use a fresh instance per call. The instance methods need requests(view)
 * first, which falls back to GlideApp.with(view) when the stored GlideRequests is null.
 */
public class ImageLoader {

    /**
     * Uses the default image as both placeholder and error, with no extra transform beyond the
     * instance's empty options.
     */
    public static void adapterLoadImg(ImageView imageView, String url) {
        Factory.with(imageView).loadImg(imageView, url, getPlaceHolderId());
    }

    /**
     * The radius is a code. -1 uses the default 6-pixel rounded centre crop, 0 means centre crop
     * only, and any other value is in dp. For example, 8 becomes dp2px(context, 8) pixels before
     * it reaches RoundedCorners.
     */
    public static void adapterLoadImg2(ImageView imageView, String url, int radius) {
        RequestOptions requestOptions;
        if (radius == -1) {
            requestOptions = newDefaultCenterCropRoundCorner();
        } else if (radius == 0) {
            requestOptions = new RequestOptions().transform(new CenterCrop());
        } else {
            requestOptions = newCenterCropRoundCorner(AutoSizeUtils.dp2px(imageView.getContext(), radius));
        }
        Factory.with(imageView).custom(imageView, requestOptions).loadImg(imageView, url, getPlaceHolderId());
    }

    /**
     * Any radius other than -1 rounds only the two top corners. The setNeedCorner flags run in the
     * order left-top, right-top, left-bottom, right-bottom.
     */
    public static void adapterLoadImgTop(ImageView imageView, String url, int radius) {
        RequestOptions requestOptions;
        if (radius == -1) {
            requestOptions = newDefaultCenterCropRoundCorner();
        } else {
            requestOptions = newCenterCropRoundCorner(imageView.getContext(), AutoSizeUtils.dp2px(imageView.getContext(), radius), true, true, false, false);
        }
        Factory.with(imageView).custom(imageView, requestOptions).loadImg(imageView, url, getPlaceHolderId());
    }

    /**
     * Rounds only the two bottom corners, the last two flags. -1 still falls back to the default
     * rounding, which covers all corners.
     */
    public static void adapterLoadImgBottom(ImageView imageView, String url, int radius) {
        RequestOptions requestOptions;
        if (radius == -1) {
            requestOptions = newDefaultCenterCropRoundCorner();
        } else {
            requestOptions = newCenterCropRoundCorner(imageView.getContext(), AutoSizeUtils.dp2px(imageView.getContext(), radius), false, false, true, true);
        }
        Factory.with(imageView).custom(imageView, requestOptions).loadImg(imageView, url, getPlaceHolderId());
    }

    /**
     * Rounds only the left-top corner. The dp conversion and -1 rule match adapterLoadImgTop.
     */
    public static void adapterLoadImgLT(ImageView imageView, String url, int radius) {
        RequestOptions requestOptions;
        if (radius == -1) {
            requestOptions = newDefaultCenterCropRoundCorner();
        } else {
            requestOptions = newCenterCropRoundCorner(imageView.getContext(),AutoSizeUtils.dp2px(imageView.getContext(), radius), true, false, false, false);
        }
        Factory.with(imageView).custom(imageView, requestOptions).loadImg(imageView, url, getPlaceHolderId());
    }

    /**
     * Rounds only the right-top corner, the second flag.
     */
    public static void adapterLoadImgRT(ImageView imageView, String url, int radius) {
        RequestOptions requestOptions;
        if (radius == -1) {
            requestOptions = newDefaultCenterCropRoundCorner();
        } else {
            requestOptions = newCenterCropRoundCorner(imageView.getContext(),AutoSizeUtils.dp2px(imageView.getContext(), radius), false, true, false, false);
        }
        Factory.with(imageView).custom(imageView, requestOptions).loadImg(imageView, url, getPlaceHolderId());
    }

    /**
     * Rounds only the left-bottom corner, the third flag.
     */
    public static void adapterLoadImgLB(ImageView imageView, String url, int radius) {
        RequestOptions requestOptions;
        if (radius == -1) {
            requestOptions = newDefaultCenterCropRoundCorner();
        } else {
            requestOptions = newCenterCropRoundCorner(imageView.getContext(),AutoSizeUtils.dp2px(imageView.getContext(), radius), false, false, true, false);
        }
        Factory.with(imageView).custom(imageView, requestOptions).loadImg(imageView, url, getPlaceHolderId());
    }

    /**
     * Rounds only the right-bottom corner, the fourth flag.
     */
    public static void adapterLoadImgRB(ImageView imageView, String url, int radius) {
        RequestOptions requestOptions;
        if (radius == -1) {
            requestOptions = newDefaultCenterCropRoundCorner();
        } else {
            requestOptions = newCenterCropRoundCorner(imageView.getContext(),AutoSizeUtils.dp2px(imageView.getContext(), radius), false, false, false, true);
        }
        Factory.with(imageView).custom(imageView, requestOptions).loadImg(imageView, url, getPlaceHolderId());
    }


    /**
     * With radius 0 no transform is attached, so the image keeps the ImageView's own scaling. A
     * non-zero radius follows the same -1 and dp rules as adapterLoadImg2. The placeholder is
     * always the default image, and errorResId applies only to failures and null models.
     */
    public static void adapterLoadImg3(ImageView imageView, String url, int radius, int errorResId) {
        if (radius == 0) {
            Factory.with(imageView).loadImg(imageView, url, getPlaceHolderId(), errorResId);
        } else {
            RequestOptions requestOptions;
            if (radius == -1) {
                requestOptions = newDefaultCenterCropRoundCorner();
            } else {
                requestOptions = newCenterCropRoundCorner(AutoSizeUtils.dp2px(imageView.getContext(), radius));
            }
            Factory.with(imageView).custom(imageView, requestOptions).loadImg(imageView, url, getPlaceHolderId(), errorResId);
        }
    }

    /**
     * Like adapterLoadImg3, but the caller's resource serves as the placeholder, the fallback and
     * the error image.
     */
    public static void adapterLoadImgWithHolder(ImageView imageView, String url, int radius, int placeholderResId) {
        if (radius == 0) {
            Factory.with(imageView).loadImg(imageView, url, placeholderResId, placeholderResId);
        } else {
            RequestOptions requestOptions;
            if (radius == -1) {
                requestOptions = newDefaultCenterCropRoundCorner();
            } else {
                requestOptions = newCenterCropRoundCorner(AutoSizeUtils.dp2px(imageView.getContext(), radius));
            }
            Factory.with(imageView).custom(imageView, requestOptions).loadImg(imageView, url, placeholderResId, placeholderResId);
        }
    }

    /**
     * Keeps the drawable already in the view as the placeholder, so the old image stays until the
     * new one arrives. asBitmap decodes only a still image, so a GIF shows as a single frame.
     */
    public static void adapterLoadPrevious(ImageView imageView, String url, int errorResId) {
        Glide.with(imageView).asBitmap()
                .load(url)
                .placeholder(imageView.getDrawable())
                .error(errorResId)
                .into(imageView);

    }

    /**
     * Only -1 adds rounding. Every other radius loads with no transform, because custom(View)
     * returns the raw GlideRequests and skips any instance options.
     */
    public static void adapterLoadImg4(ImageView imageView, String url, int radius) {
        if (radius == -1) {
            Factory.with(imageView).custom(imageView)
                    .load(GlideUrlFactory.webp(url))
                    .apply(newDefaultCenterCropRoundCorner())
                    .placeholder(getPlaceHolderId())
                    .fallback(getPlaceHolderId())
                    .error(getPlaceHolderId())
                    .into(imageView);
        } else {
            Factory.with(imageView).custom(imageView)
                    .load(GlideUrlFactory.webp(url))
                    .placeholder(getPlaceHolderId())
                    .fallback(getPlaceHolderId())
                    .error(getPlaceHolderId())
                    .into(imageView);
        }
    }

    public static void adapterLoadImg5(ImageView imageView, String url, int errorResId) {
        Factory.with(imageView).loadImg(imageView, url, getPlaceHolderId(), errorResId);
    }

    /**
     * An empty or null URL sets the default avatar directly, without starting a Glide request.
     */
    public static void adapterLoadAvatar(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            adapterStaticDrawableRes(imageView, getDefaultAvatar());
            return;
        }
        Factory.with(imageView).loadImg(imageView, url, getDefaultAvatar());
    }

    /**
     * Both 0 and -1 count as "no image" and clear the view. Any other id is set at once, with no
     * Glide request.
     */
    public static void adapterStaticDrawableRes(ImageView imageView, @DrawableRes int resId) {
        if (resId == -1 || resId == 0) {
            imageView.setImageDrawable(null);
        } else {
            imageView.setImageDrawable(imageView.getResources().getDrawable(resId));
        }
    }

    /**
     * The radius goes straight to RoundedCorners as pixels, with no dp conversion, unlike the
     * adapter methods above. -1 loads a null drawable through Glide, which clears the view through
     * the request.
     */
    public static void adapterStaticDrawableRes2(ImageView imageView, @DrawableRes int resId, int radius) {
        if (resId == -1) {
            GlideApp.with(imageView).load((Drawable) null).into(imageView);
        } else {
            GlideApp.with(imageView).load(imageView.getResources().getDrawable(resId)).centerCrop().apply(newCenterCropRoundCorner(radius)).into(imageView);
        }
    }

    /**
     * Each overload wraps GlideApp.with for its host type. Glide throws, for example, when the
     * host Activity is already destroyed. The overload then returns a loader with null requests,
     * so the call site can still chain without a null check, and the later load resolves requests
     * from the view.
     */
    public static final class Factory {

        /**
         * A failure here is printed and reported and never reaches the caller.
         */
        public static ImageLoader with(Context context) {
            try {
                return new ImageLoader(GlideApp.with(context));
            } catch (Exception e) {
                e.printStackTrace();
                reportIssue(e);
                return new ImageLoader(null);
            }
        }

        public static ImageLoader with(Activity activity) {
            try {
                return new ImageLoader(GlideApp.with(activity));
            } catch (Exception e) {
                e.printStackTrace();
                reportIssue(e);
                return new ImageLoader(null);
            }
        }

        public static ImageLoader with(FragmentActivity activity) {
            try {
                return new ImageLoader(GlideApp.with(activity));
            } catch (Exception e) {
                e.printStackTrace();
                reportIssue(e);
                return new ImageLoader(null);
            }
        }

        public static ImageLoader with(Fragment fragment) {
            try {
                return new ImageLoader(GlideApp.with(fragment));
            } catch (Exception e) {
                e.printStackTrace();
                reportIssue(e);
                return new ImageLoader(null);
            }
        }

        public static ImageLoader with(androidx.fragment.app.Fragment fragment) {
            try {
                return new ImageLoader(GlideApp.with(fragment));
            } catch (Exception e) {
                e.printStackTrace();
                reportIssue(e);
                return new ImageLoader(null);
            }
        }

        /**
         * The view form lets Glide find the owning Fragment or Activity, so the request follows
         * that lifecycle.
         */
        public static ImageLoader with(View view) {
            try {
                return new ImageLoader(GlideApp.with(view));
            } catch (Exception e) {
                e.printStackTrace();
                reportIssue(e);
                return new ImageLoader(null);
            }
        }
    }

    /**
     * Defers the shared RequestOptions until a model is known, so GIF and drawable requests are
     * set up the same way before the caller chains placeholder, error and target.
     */
    public interface LoadableWrap<T> {

        GlideRequest<T> load(Object model);

        /**
         * Wraps a request whose resource type is already fixed, such as the asGif() request built
         * by inferGif.
         */
        class GlideRequestWrap<T> implements LoadableWrap<T> {

            private final GlideRequest<T> glideRequest;
            private final RequestOptions requestOptions;

            public GlideRequestWrap(GlideRequest<T> glideRequest, RequestOptions requestOptions) {
                this.glideRequest = glideRequest;
                this.requestOptions = requestOptions;
            }

            @Override
            public GlideRequest<T> load(Object model) {
                final GlideRequest<T> ret;
                ret = glideRequest.load(model);
                // A null options object adds nothing. Calls that the caller chains after load()
                // can still override what these options set.
                if (requestOptions != null) {
                    ret.apply(requestOptions);
                }
                return ret;
            }
        }

        /**
         * Starts a default Drawable request from GlideRequests.load, which handles both still
         * images and animated ones.
         */
        class GlideRequestsWrap implements LoadableWrap<Drawable> {

            private final GlideRequests glideRequests;
            private final RequestOptions requestOptions;

            public GlideRequestsWrap(GlideRequests requests, RequestOptions requestOptions) {
                this.glideRequests = requests;
                this.requestOptions = requestOptions;
            }

            @Override
            public GlideRequest<Drawable> load(Object model) {
                final GlideRequest<Drawable> ret;
                ret = glideRequests.load(model);
                if (requestOptions != null) {
                    ret.apply(requestOptions);
                }
                return ret;
            }
        }
    }

    /**
     * This is null when Factory could not create requests for the given host. It is never
     * reassigned, so every load resolves it again through requests(view).
     */
    private GlideRequests glideRequests;
    /**
     * An empty default. It is replaced by custom(view, options) and then applies to every later
     * load on this instance that reads it.
     */
    private RequestOptions requestOptions = new RequestOptions();

    public ImageLoader(GlideRequests requests) {
        this.glideRequests = requests;
    }

    /**
     * The fallback binds the request to the view's lifecycle, rather than to the host given to
     * Factory.
     */
    private GlideRequests requests(View view) {
        if (glideRequests == null) {
            return GlideApp.with(view);
        } else {
            return glideRequests;
        }
    }

    /**
     * Returns the raw GlideRequests, so loads built from it ignore the instance's requestOptions.
     */
    public GlideRequests custom(View view) {
        return requests(view);
    }

    /**
     * Stores the options for the following load and returns this, so a call can chain straight
     * into loadImg.
     */
    public ImageLoader custom(View view, RequestOptions requestOptions) {
        requests(view);
        this.requestOptions = requestOptions;
        return this;
    }

    /**
     * Placeholder and fallback use one default image, and error uses the large-image failure
     * drawable. All three currently point to the same resource. DiskCacheStrategy.ALL keeps both
     * the downloaded data and the transformed result on disk.
     */
    public void lazy(ImageView imageView, String urlString) {
        try {
            inferGif(requests(imageView), urlString, requestOptions)
                    .load(GlideUrlFactory.webp(urlString))
                    .placeholder(getPlaceHolderDrawableId())
                    .fallback(getPlaceHolderDrawableId())
                    .error(getLoadFailedLargeImageId())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            reportIssue(e);
        }

    }

    /**
     * Same as the three-argument form, with no shared options.
     */
    public static LoadableWrap inferGif(GlideRequests glideRequests, String url) {
        return inferGif(glideRequests, url, null);
    }

    // URLs containing ".gif" are loaded as animated GIFs, everything else as drawables
    public static LoadableWrap inferGif(GlideRequests glideRequests, String url, RequestOptions requestOptions) {
        // A null or empty URL cannot be checked for an extension, so it gets the plain drawable
        // request.
        if (TextUtils.isEmpty(url)) {
            return new LoadableWrap.GlideRequestsWrap(glideRequests, requestOptions);
        }
        if (url.toLowerCase().contains(".gif")) {
            return new LoadableWrap.GlideRequestWrap<>(glideRequests.asGif(), requestOptions);
        } else {
            return new LoadableWrap.GlideRequestsWrap(glideRequests, requestOptions);
        }
    }

    /**
     * Keeps memory caching on.
     */
    public void file(ImageView imageView, File file) {
        file(imageView, file, false);
    }

    /**
     * asBitmap shows only one frame of an animated file. With no disk cache, the file is decoded
     * from its own path. Passing skipMemoryCache as true also bypasses the memory cache, so a file
     * rewritten at the same path is decoded again.
     */
    public void file(ImageView imageView, File file, boolean skipMemoryCache) {
        try {
            requests(imageView).asBitmap()
                    .skipMemoryCache(skipMemoryCache)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .load(file)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            reportIssue(e);
        }
    }

    /**
     * Uses Glide's default caching and no placeholder. The listener receives the success or
     * failure callbacks before the view is updated.
     */
    public void file(ImageView imageView, File file, RequestListener requestListener) {
        try {
            requests(imageView)
                    .load(file)
                    .listener(requestListener)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            reportIssue(e);
        }

    }

    /**
     * Combines the no-disk-cache, optional-memory-skip behaviour with a listener. The request
     * stays a Drawable request, so animated files can play.
     */
    public void file(ImageView imageView, File file, boolean skipMemoryCache, RequestListener requestListener) {
        try {
            requests(imageView)
                    .load(file)
                    .skipMemoryCache(skipMemoryCache)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .listener(requestListener)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            reportIssue(e);
        }
    }

    /**
     * The placeholder id also serves as the error and fallback image.
     */
    public void loadImg(ImageView imageView, String urlString, int placeHolder) {
        loadImg(imageView, urlString, placeHolder, placeHolder);
    }

    /**
     * Always a Drawable request, so it never uses asGif. dontAnimate turns off the transition when
     * the image arrives. The fallback shows when the model given to Glide is null, and the error
     * shows when the load fails.
     */
    private void loadStaticImage(ImageView imageView, String urlString, int placeHolderDrawableId, int errorDrawableId) {
        new LoadableWrap.GlideRequestsWrap(requests(imageView), requestOptions)
                .load(GlideUrlFactory.webp(urlString))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeHolderDrawableId)
                .fallback(errorDrawableId)
                .dontAnimate()
                .error(errorDrawableId)
                .into(imageView);
    }

    /**
     * An empty URL and a URL without ".gif" both take the static path with the caller's
     * placeholder and error ids.
     */
    public void loadImg(ImageView imageView, String urlString, int placeHolderDrawableId, int errorDrawableId) {
        try {
            if (TextUtils.isEmpty(urlString)) {
                loadStaticImage(imageView, urlString, placeHolderDrawableId, errorDrawableId);
            } else if (urlString.toLowerCase().contains(".gif")) {
                ImageLoader.Factory.with(imageView).custom(imageView)
                        .load(GlideUrlFactory.webp(urlString))
                        .apply(newDefaultCenterCropRoundCorner())
                        .placeholder(getPlaceHolderId())
                        .fallback(getPlaceHolderId())
                        .error(getPlaceHolderId())
                        .into(imageView);
            } else {
                loadStaticImage(imageView, urlString, placeHolderDrawableId, errorDrawableId);
            }
        } catch (Exception e) {
            e.printStackTrace();
            reportIssue(e);
        }

    }

    /**
     * The listener sees the result of the GIF or drawable request that inferGif picks. One id
     * fills the placeholder, fallback and error slots.
     */
    public void loadImg(ImageView imageView, String urlString, int placeHolderDrawableId, RequestListener requestListener) {
        try {
            inferGif(requests(imageView), urlString, requestOptions)
                    .load(GlideUrlFactory.webp(urlString))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(placeHolderDrawableId)
                    .fallback(placeHolderDrawableId)
                    .error(placeHolderDrawableId)
                    .listener(requestListener)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            reportIssue(e);
        }
    }

    /**
     * The given transformation is added after the shared options, on the request inferGif picks.
     */
    public void loadImg(ImageView imageView, String urlString, int placeHolderDrawableId, Transformation<Bitmap> transformation) {
        try {
            inferGif(requests(imageView), urlString, requestOptions)
                    .load(GlideUrlFactory.webp(urlString))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(placeHolderDrawableId)
                    .fallback(placeHolderDrawableId)
                    .error(placeHolderDrawableId)
                    .transform(transformation)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            reportIssue(e);
        }
    }

    /**
     * The result becomes the TextView's background rather than its content, through
     * TextViewTarget. dontAnimate skips the transition.
     */
    public void loadImg(TextView imageView, String urlString, int placeHolderDrawableId) {
        try {
            inferGif(requests(imageView), urlString, requestOptions)
                    .load(GlideUrlFactory.webp(urlString))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(placeHolderDrawableId)
                    .fallback(placeHolderDrawableId)
                    .dontAnimate()
                    .error(placeHolderDrawableId)
                    .into(new TextViewTarget(imageView));
        } catch (Exception e) {
            e.printStackTrace();
            reportIssue(e);
        }
    }


    /**
     * The resource id is passed through Glide as a model, so the instance's options apply to it.
     */
    public void drawable(ImageView imageView, int drawableResId, int errorPlaceHolder) {
        try {
            new ImageLoader.LoadableWrap.GlideRequestsWrap(requests(imageView), requestOptions)
                    .load(drawableResId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(errorPlaceHolder)
                    .fallback(errorPlaceHolder)
                    .error(errorPlaceHolder)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            reportIssue(e);
        }
    }


    /**
     * Builds its own options and ignores the instance's requestOptions. A null round means no
     * rounding and no centre crop. Otherwise round is in dp; for example, 4 becomes dp2px(context,
     * 4) pixels.
     */
    public void loadImgWithRound(ImageView imageView, String urlString, int placeHolderDrawableId, int errorDrawableId, Integer round) {
        try {
            RequestOptions options = new RequestOptions();
            if (round != null) {
                options.transform(new RoundedCorners(AutoSizeUtils.dp2px(imageView.getContext(), round)));
            }
            // The same options reach the request twice, once through the wrapper and once through
            // apply. No fallback is set.
            inferGif(requests(imageView), urlString, options)
                    .load(GlideUrlFactory.webp(urlString))
                    .apply(options)
                    .placeholder(placeHolderDrawableId)
                    .error(errorDrawableId)
                    .into(imageView);

        } catch (Exception e) {
            e.printStackTrace();
            reportIssue(e);
        }

    }

    /**
     * Uses the default placeholder and the load-failed image.
     */
    public void loadImgWithRound(ImageView imageView, String urlString, Integer round) {
        loadImgWithRound(imageView, urlString, getPlaceHolderId(), getLoadFailedImageId(), round);
    }

    /**
     * One id fills the placeholder, fallback and error slots. Glide's default caching applies.
     */
    public void file(ImageView imageView, File file, int placeHolderDrawableId) {
        try {
            requests(imageView)
                    .load(file)
                    .placeholder(placeHolderDrawableId)
                    .fallback(placeHolderDrawableId)
                    .error(placeHolderDrawableId)
                    .into(imageView);

        } catch (Exception e) {
            e.printStackTrace();
            reportIssue(e);
        }
    }

    public void file(ImageView imageView, String path) {
        fileOrUriPath(imageView, path);
    }

    /**
     * The path is passed as a String model, which Glide's string loaders resolve as a file path, a
     * URI or a URL. The colour drawable fills every slot while loading and on failure.
     */
    public void fileOrUriPath(ImageView imageView, String path) {
        try {
            requests(imageView).load(path)
                    .placeholder(R.drawable.colorCommentBg)
                    .fallback(R.drawable.colorCommentBg)
                    .error(R.drawable.colorCommentBg)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            reportIssue(e);
        }

    }

    /**
     * Unlike the file(...) methods, this caches the local image on disk with
     * DiskCacheStrategy.ALL. A failure shows the large failure image rather than the colour
     * placeholder.
     */
    public void loadLocalImageWithCache(ImageView imageView, String filePath) {
        try {
            requests(imageView).load(filePath)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.colorCommentBg)
                    .fallback(getLoadFailedLargeImageId())
                    .error(getLoadFailedLargeImageId())
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            reportIssue(e);
        }

    }

    /**
     * Holds the view through a WeakReference, so a pending loader does not keep the ImageView, or
     * its Activity, from being collected.
     */
    private static final class AvatarLoader {

        WeakReference<ImageView> imageViewRef;
        String imageUrl;
        int loadingImage;

        public AvatarLoader(ImageView imageView, String imageUrl, int loadingImage) {
            this.imageViewRef = new WeakReference<>(imageView);
            this.imageUrl = imageUrl;
            this.loadingImage = loadingImage;
        }

        /**
         * Only a direct Activity context counts as alive. Any other context, including a wrapper
         * around an Activity, returns true, and no load happens.
         */
        private boolean hasDestroyed(View imageView) {
            Context context = imageView.getContext();
            LogUtils.d("imageloader", "clz:" + context.getClass().getSimpleName());
            Activity activity = null;
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
            return activity == null || activity.isDestroyed();
        }

        /**
         * The etag parameter is ignored. The URL goes through the same webp conversion as the
         * other loads.
         */
        private void loadAvatarWithEtag(@Deprecated String etag) {
            ImageView imageView = imageViewRef.get();
            // The check stops the load when the view was collected or its Activity is gone, before
            // Glide is asked to start.
            if (imageView == null || hasDestroyed(imageView)) {
                LogUtils.d("imageloader", "imageview has been gc");
                return;
            }

            // No placeholder is set, so the view keeps its current content until the result or
            // loadingImage arrives.
            GlideApp.with(imageView).load(GlideUrlFactory.webp(imageUrl))
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fallback(loadingImage)
                    .error(loadingImage)
                    .into(imageView);
        }

        private String appendParams(String imageUrl, Map<String, String> params) {
            if (imageUrl == null || params == null || params.isEmpty()) {
                return imageUrl;
            }
            Uri.Builder builder = Uri.parse(imageUrl).buildUpon();
            // appendQueryParameter adds to any existing query, so a key already in the URL appears
            // twice.
            for (String key : params.keySet()) {
                builder.appendQueryParameter(key, params.get(key));
            }
            return builder.build().toString();
        }

        /**
         * Starts the load with no etag.
         */
        public void load() {
            loadAvatarWithEtag(null);
        }
    }

    private static void reportIssue(Exception e) {
    }

    public static final class Preconditions {

        /**
         * Returns false for Application or service contexts, because only an Activity that is not
         * destroyed passes.
         */
        public static boolean canLoad(Context context) {
            Activity activity = context instanceof Activity ? (Activity) context : null;
            return activity != null && !activity.isDestroyed();
        }
    }


    /**
     * Every image getter below returns the same drawable. Changing one of them changes only the
     * uses that call it.
     */
    private static int getDefaultAvatar() {
        return R.drawable.ic_head_default;
    }


    public static int getLoadFailedImageId() {
        return R.drawable.ic_head_default;
    }

    public static int getLoadFailedLargeImageId() {
        return R.drawable.ic_head_default;
    }

    public static int getPlaceHolderDrawableId() {
        return R.drawable.ic_head_default;
    }

    private static int getPlaceHolderId() {
        return R.drawable.ic_head_default;
    }

    /**
     * Shows a loaded Drawable as a TextView's background and clears its text. Glide calls these
     * methods on the main thread.
     */
    public static class TextViewTarget extends CustomViewTarget<TextView, Drawable> {

        public TextViewTarget(TextView view) {
            super(view);
        }

        /**
         * Left empty, so clearing the request leaves the last background in place.
         */
        @Override
        protected void onResourceCleared(@Nullable Drawable placeholder) {

        }

        /**
         * errorDrawable is null when no error image was set, so the background is removed.
         */
        @Override
        public void onLoadFailed(@Nullable Drawable errorDrawable) {
            view.setText(null);
            view.setBackground(errorDrawable);
        }

        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            view.setText(null);
            view.setBackground(resource);
        }
    }

    /**
     * The 6 is in pixels, not dp, so the default rounding looks smaller on denser screens.
     */
    public static RequestOptions newDefaultCenterCropRoundCorner() {
        return newCenterCropRoundCorner(6);
    }

    /**
     * The radius goes to RoundedCornersTransform together with the context. The four flags choose
     * the rounded corners in the order left-top, right-top, left-bottom, right-bottom.
     */
    public static RequestOptions newCenterCropRoundCorner(Context context, int radius, boolean ltRadius, boolean rtRadius, boolean lbRadius, boolean rbRadius) {
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(context, radius);
        roundedCornersTransform.setNeedCorner(ltRadius, rtRadius, lbRadius, rbRadius);
        return new RequestOptions().centerCrop().transform(roundedCornersTransform);
    }

    /**
     * MultiTransformation applies CenterCrop first and then rounds the corners of the cropped
     * bitmap. The radius is in pixels.
     */
    public static RequestOptions newCenterCropRoundCorner(int radius) {
        return new RequestOptions()
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(radius)));
    }
}
