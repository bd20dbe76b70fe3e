/*
 * Factory that KSP calls to build the expiry processor, handing it the environment's logger for
 * errors and warnings.
 */
package com.landevo.processor

import com.google.devtools.ksp.processing.SymbolProcessor
import com.google.devtools.ksp.processing.SymbolProcessorEnvironment
import com.google.devtools.ksp.processing.SymbolProcessorProvider

class ExpiryProcessorProvider : SymbolProcessorProvider {
  override fun create(environment: SymbolProcessorEnvironment): SymbolProcessor {
    return ExpiryProcessor(environment.logger)
  }
}
