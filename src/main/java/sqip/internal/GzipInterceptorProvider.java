/*
 * Shares one factory instance through getInstance(), yet each get() or create() builds a new
 * GzipInterceptor.
 */
package sqip.internal;

import dagger.internal.Factory;

public final class GzipInterceptorProvider implements Factory<GzipInterceptor> {
  private static final GzipInterceptorProvider instance = new GzipInterceptorProvider();

  public static GzipInterceptor create() {
    return new GzipInterceptor();
  }

  public static GzipInterceptorProvider getInstance() {
    return instance;
  }

  @Override
  public GzipInterceptor get() {
    return create();
  }
}
