/*
 * Holds one lazily created instance of each reflective method cache, shared process-wide.
 */
package com.garranor.viewbindingdelegate.internal

internal object CacheContainer {
  internal val bindMethodCache: BindMethodCache by lazy { BindMethodCache() }
  internal val inflateMethodCache: InflateMethodCache by lazy { InflateMethodCache() }

  /**
   * Exposes the bind cache only through MethodCache.
   */
  internal fun provideBindMethodCache(): MethodCache = bindMethodCache
}
