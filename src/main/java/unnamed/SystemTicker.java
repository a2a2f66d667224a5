package unnamed;

import com.google.common.base.Ticker;

/**
 * A monotonic system time source for measuring time duration.
 * <p>
 * The default {@code Ticker} uses {@link System#nanoTime}.
 *
 */
public final class SystemTicker extends Ticker
{
    @Override
    public final long read() {
        // Reading the field makes sure Settings is initialized.
        SettingsLoader loader = Settings.loader;
        // nanoTime has no fixed origin; only differences between two reads are meaningful.
        return System.nanoTime();
    }
}
