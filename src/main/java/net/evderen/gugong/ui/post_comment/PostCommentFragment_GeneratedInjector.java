/*
 * Entry point installed in FragmentComponent; Hilt_PostCommentFragment casts its component to this
 * type and calls injectPostCommentFragment on first attach.
 */
package net.evderen.gugong.ui.post_comment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PostCommentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PostCommentFragment_GeneratedInjector {
  void injectPostCommentFragment(PostCommentFragment postCommentFragment);
}
