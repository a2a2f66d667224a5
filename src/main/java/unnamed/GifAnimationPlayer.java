/*
 * Plays a GIF frame by frame through Glide. advanceFrame reads the decoder's next delay, advances
 * the decoder and starts a bitmap load of that frame into a GifFrameTarget stamped with its due
 * time. The loaded target comes back to onFrameReady, which makes it the displayed frame, notifies
 * the callbacks and calls advanceFrame again, so the two methods form a loop. The running,
 * loading, destroyed and needsReset flags gate that loop. A frame that arrives while stopped is
 * kept as pendingTarget and delivered on the next advance.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.gif.GifFrameLoader$FrameCallback;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import java.util.ArrayList;

public final class GifAnimationPlayer {
    public Transformation transformation;
    public final BitmapPool bitmapPool;
    public int byteSize;
    public Bitmap cachedBitmap;
    public final GifDecoder decoder;
    public GifFrameTarget displayedTarget;
    public int height;
    public final Handler handler;
    public boolean loading;
    public final RequestManager requestManager;
    public GifFrameTarget pendingTarget;
    public boolean running;
    public boolean destroyed;
    public boolean needsReset;
    /**
     * Notified in onFrameReady, last registered first, each time a new frame becomes the displayed
     * one.
     */
    public final ArrayList frameCallbacks;
    public GifFrameTarget currentTarget;
    public RequestBuilder<Bitmap> requestBuilder;
    public int width;

    public GifAnimationPlayer(Glide glide, GifDecoder gifDecoder, int targetWidth, int targetHeight, Transformation frameTransformation, Bitmap firstFrame) {
        this.frameCallbacks = new ArrayList();
        BitmapPool pool = glide.getBitmapPool();
        RequestManager manager = Glide.with(glide.getContext());
        // Frame loads bypass the disk and memory caches, draw bitmaps from the animation pool and
        // are sized to the requested width and height.
        RequestBuilder builder = Glide.with(glide.getContext()).asBitmap().apply(((RequestOptions) ((RequestOptions) ((RequestOptions) RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).useAnimationPool(true)).skipMemoryCache(true)).override(targetWidth, targetHeight)));
        Handler mainHandler = new Handler(Looper.getMainLooper(), new HandlerCallbackImpl(this, 0));
        this.requestManager = manager;
        this.bitmapPool = pool;
        this.handler = mainHandler;
        this.requestBuilder = builder;
        this.decoder = gifDecoder;
        this.setTransformation(frameTransformation, firstFrame);
    }

    /**
     * loading is cleared first so that the advanceFrame call at the end can start the next load.
     */
    public final void onFrameReady(GifFrameTarget frameTarget) {
        this.loading = false;
        if (this.destroyed) {
            // After destroy, the frame is handed to the handler as message 2 and never shown, and
            // no further frame is requested.
            this.handler.obtainMessage(2, frameTarget).sendToTarget();
            return;
        } else if (!this.running) {
            // A pending reset makes this frame stale, and advanceFrame requires pendingTarget to
            // be null when it resets, so the frame is handed off instead of kept.
            if (this.needsReset) {
                this.handler.obtainMessage(2, frameTarget).sendToTarget();
            } else {
                this.pendingTarget = frameTarget;
            }
            return;
        } else if (frameTarget.resource != null) {
            if (this.cachedBitmap != null) {
                // Once a real frame replaces it, the first-frame bitmap from setTransformation
                // goes back to the pool.
                this.bitmapPool.put(this.cachedBitmap);
                this.cachedBitmap = null;
            }

            GifFrameTarget lastOne = this.displayedTarget;
            this.displayedTarget = frameTarget;

            for (int i = this.frameCallbacks.size() - 1; i >= 0; --i) {
                ((GifFrameLoader$FrameCallback) this.frameCallbacks.get(i)).onFrameReady();
            }

            if (lastOne != null) {
                // The previous frame is handed off only after the callbacks have seen its
                // replacement.
                this.handler.obtainMessage(2, lastOne).sendToTarget();
            }
        }

        this.advanceFrame();
    }

    public final void setTransformation(Transformation frameTransformation, Bitmap firstFrame) {
        this.transformation = Preconditions.checkNotNull(frameTransformation);
        this.cachedBitmap = Preconditions.checkNotNull(firstFrame);
        this.requestBuilder = this.requestBuilder.apply(new RequestOptions().transform(frameTransformation));
        this.byteSize = Util.getBitmapByteSize(firstFrame);
        this.width = firstFrame.getWidth();
        this.height = firstFrame.getHeight();
    }

    public final void advanceFrame() {
        // Stops a second load from starting while one is in flight, and does nothing while
        // stopped.
        if (this.running && !this.loading) {
            if (this.needsReset) {
                Preconditions.checkArgument(this.pendingTarget == null, "Pending target must be null when starting from the first frame");
                this.decoder.resetFrameIndex();
                this.needsReset = false;
            }

            if (this.pendingTarget != null) {
                GifFrameTarget lastTarget = this.pendingTarget;
                this.pendingTarget = null;
                // onFrameReady calls advanceFrame itself, so returning here avoids starting a
                // second load.
                this.onFrameReady(lastTarget);
                return;
            }

            this.loading = true;

            int delay = this.decoder.getNextDelay();
            // The delay is read before advance(), and the result is an absolute uptime: a delay of
            // 100 at uptime 5000 gives 5100.
            long timeNow = SystemClock.uptimeMillis() + delay;
            this.decoder.advance();

            GifFrameTarget target = new GifFrameTarget(this.handler, this.decoder.getCurrentFrameIndex(), timeNow);

            this.currentTarget = target;
            // A random signature keeps every frame load distinct from earlier ones.
            this.requestBuilder.apply(RequestOptions.signatureOf(new ObjectKey(Math.random()))).load_2(this.decoder).into(target);
        }
    }
}
