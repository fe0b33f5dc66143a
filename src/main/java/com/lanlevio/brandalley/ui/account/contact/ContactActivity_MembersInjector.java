/*
 * Sets the three @Inject fields of ContactActivity. It keeps one Provider per field and, in
 * injectMembers, takes the value each provider returns and writes it straight into the matching
 * field. The fields are package-private, so the static inject methods only work from this package.
 */
package com.lanlevio.brandalley.ui.account.contact;

import com.lanlevio.brandalley.datamanager.tracking.eulerian.EulerianTrackerManager;
import com.lanlevio.brandalley.datamanager.ws.account.AccountServiceWsManagerImpl;
import com.lanlevio.brandalley.datamanager.ws.contact.ContactServiceWsManagerImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Typed to ContactActivity; it is what the component's inject call on this activity relies on.
 */
public final class ContactActivity_MembersInjector implements MembersInjector<ContactActivity> {
  private final Provider<EulerianTrackerManager> eulerianTrackerManagerProvider;

  private final Provider<AccountServiceWsManagerImpl> accountServiceWsManagerProvider;

  private final Provider<ContactServiceWsManagerImpl> contactServiceWsManagerProvider;

  /**
   * Only stores the providers; nothing is fetched from them until injectMembers runs.
   */
  public ContactActivity_MembersInjector(
      Provider<EulerianTrackerManager> eulerianTrackerManagerProvider,
      Provider<AccountServiceWsManagerImpl> accountServiceWsManagerProvider,
      Provider<ContactServiceWsManagerImpl> contactServiceWsManagerProvider) {
    this.eulerianTrackerManagerProvider = eulerianTrackerManagerProvider;
    this.accountServiceWsManagerProvider = accountServiceWsManagerProvider;
    this.contactServiceWsManagerProvider = contactServiceWsManagerProvider;
  }

  /**
   * Static factory that gives the same result as the constructor.
   */
  public static MembersInjector<ContactActivity> create(
      Provider<EulerianTrackerManager> eulerianTrackerManagerProvider,
      Provider<AccountServiceWsManagerImpl> accountServiceWsManagerProvider,
      Provider<ContactServiceWsManagerImpl> contactServiceWsManagerProvider) {
    return new ContactActivity_MembersInjector(
        eulerianTrackerManagerProvider,
        accountServiceWsManagerProvider,
        contactServiceWsManagerProvider);
  }

  @Override
  public void injectMembers(ContactActivity instance) {
    // Asks each provider for a value at injection time, one field after another.
    injectEulerianTrackerManager(instance, eulerianTrackerManagerProvider.get());
    injectAccountServiceWsManager(instance, accountServiceWsManagerProvider.get());
    injectContactServiceWsManager(instance, contactServiceWsManagerProvider.get());
  }

  /**
   * Public static setter so a single field can be set without an injector instance.
   */
  public static void injectEulerianTrackerManager(
      ContactActivity instance, EulerianTrackerManager eulerianTrackerManager) {
    instance.eulerianTrackerManager = eulerianTrackerManager;
  }

  public static void injectAccountServiceWsManager(
      ContactActivity instance, AccountServiceWsManagerImpl accountServiceWsManager) {
    instance.accountServiceWsManager = accountServiceWsManager;
  }

  public static void injectContactServiceWsManager(
      ContactActivity instance, ContactServiceWsManagerImpl contactServiceWsManager) {
    instance.contactServiceWsManager = contactServiceWsManager;
  }
}
