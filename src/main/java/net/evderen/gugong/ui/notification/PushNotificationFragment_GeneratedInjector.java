/*
 * Entry point installed in FragmentComponent; Hilt_PushNotificationFragment casts its component to
 * this type and calls injectPushNotificationFragment once.
 */
package net.evderen.gugong.ui.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PushNotificationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PushNotificationFragment_GeneratedInjector {
  void injectPushNotificationFragment(PushNotificationFragment pushNotificationFragment);
}
