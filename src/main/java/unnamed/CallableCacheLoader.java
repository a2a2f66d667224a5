/*
 * Turns a Callable into a Guava CacheLoader: every load ignores the key and returns what the
 * callable yields, throwing whatever it throws.
 */
package unnamed;

import com.google.common.cache.CacheLoader;

import java.util.concurrent.Callable;

public final class CallableCacheLoader extends CacheLoader
{
  public final Callable callable;

  public CallableCacheLoader(Callable callable)
  {
    super();
    this.callable = callable;
  }

  @Override
  public final Object load(Object obj)
      throws Exception
  {
    return callable.call();
  }
}
