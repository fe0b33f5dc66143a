/*
 * Runtime-retained injection qualifier, used to tell apart injected values that share the same
 * type.
 */
package com.lanlevio.brandalley.ui.base;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {
}
