// The rest of DelayedCallTask.java, moved aside and out of the build: the kinds and members that nothing in the app
// constructs, most of them calling other libraries' internals.
// What the app uses stands in DelayedCallTask.java; the lines both shared are there only.
import com.google.firebase.remoteconfig.internal.ConfigAutoFetch;

/**
 * kind 0 expects a ConfigAutoFetch target, any other kind a RatingBarLayout; a mismatched target
 * throws ClassCastException in run.
        switch (this.kind) {
            case 0:
                ConfigAutoFetch configAutoFetch = (ConfigAutoFetch) this.target;
                configAutoFetch.fetchLatestConfig(this.count, this.delayMillis);
                return;
            default:
                return;
        }
