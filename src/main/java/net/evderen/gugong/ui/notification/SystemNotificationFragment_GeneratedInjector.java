/*
 * Entry point installed in FragmentComponent; Hilt_SystemNotificationFragment casts its component
 * to this type and calls injectSystemNotificationFragment during its first attach.
 */
package net.evderen.gugong.ui.notification;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SystemNotificationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SystemNotificationFragment_GeneratedInjector {
  void injectSystemNotificationFragment(SystemNotificationFragment systemNotificationFragment);
}
