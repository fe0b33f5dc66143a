/*
 * Fills the forgot password screen's single injected field. injectMembers takes a value from the
 * provider each time it runs and writes it into the package-private field through a static helper.
 * That helper can also be called directly with a value at hand.
 */
package com.lanlevio.brandalley.ui.login;

import com.lanlevio.brandalley.datamanager.ws.authentication.AuthenticationServiceWsManagerImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector
    implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<AuthenticationServiceWsManagerImpl>
      authenticationServiceWsManagerProvider;

  public ForgotPasswordActivity_MembersInjector(
      Provider<AuthenticationServiceWsManagerImpl> authenticationServiceWsManagerProvider) {
    this.authenticationServiceWsManagerProvider = authenticationServiceWsManagerProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<AuthenticationServiceWsManagerImpl> authenticationServiceWsManagerProvider) {
    return new ForgotPasswordActivity_MembersInjector(authenticationServiceWsManagerProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    // Provider.get is called when injection happens, not in the constructor, so nothing is
    // resolved until an activity is injected.
    injectAuthenticationServiceWsManager(
        instance, authenticationServiceWsManagerProvider.get());
  }

  public static void injectAuthenticationServiceWsManager(
      ForgotPasswordActivity instance,
      AuthenticationServiceWsManagerImpl authenticationServiceWsManager) {
    instance.authenticationServiceWsManager = authenticationServiceWsManager;
  }
}
