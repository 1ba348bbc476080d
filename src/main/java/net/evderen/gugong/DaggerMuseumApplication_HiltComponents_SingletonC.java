/*
 * Wires the app's object graph for Hilt: it builds the network client, the Retrofit-backed service
 * interfaces, the repositories and the ViewModels, and hands out nested components for activities,
 * fragments and views. Creation starts at builder(), whose SingletonCImpl holds cached providers
 * for the shared network and repository objects. Each nested Impl keeps references to all its
 * ancestors and reaches those providers through them. ViewModels are built on request by
 * ViewModelCImpl, whose providers read repositories from the singleton and the SavedStateHandle
 * given to its builder. The integer ids assigned in each initialize() must match the cases of the
 * SwitchingProvider next to it.
 */
package net.evderen.gugong;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import net.evderen.gugong.components.network.MuseumApiEndpoint;
import net.evderen.gugong.components.network.MuseumOkHttpClient;
import net.evderen.gugong.components.network.MuseumRetrofit;
import net.evderen.gugong.components.network.core.ApiEndpoint;
import net.evderen.gugong.components.network.core.BaseOkHttpClient;
import net.evderen.gugong.components.network.interceptor.HeaderInterceptor;
import net.evderen.gugong.components.network.interceptor.TokenValidatorInterceptor;
import net.evderen.gugong.data.remote.api.AppService;
import net.evderen.gugong.data.remote.api.ArtService;
import net.evderen.gugong.data.remote.api.ArticleService;
import net.evderen.gugong.data.remote.api.ExhibitionService;
import net.evderen.gugong.data.remote.api.ExploreService;
import net.evderen.gugong.data.remote.api.SearchService;
import net.evderen.gugong.data.remote.api.UserService;
import net.evderen.gugong.data.remote.repository.AppRepository;
import net.evderen.gugong.data.remote.repository.ArtRepository;
import net.evderen.gugong.data.remote.repository.ArticleRepository;
import net.evderen.gugong.data.remote.repository.DefaultAppRepository;
import net.evderen.gugong.data.remote.repository.DefaultArtRepository;
import net.evderen.gugong.data.remote.repository.DefaultArticleRepository;
import net.evderen.gugong.data.remote.repository.DefaultExhibitionRepository;
import net.evderen.gugong.data.remote.repository.DefaultExploreRepository;
import net.evderen.gugong.data.remote.repository.DefaultSearchRepository;
import net.evderen.gugong.data.remote.repository.DefaultUserRepository;
import net.evderen.gugong.data.remote.repository.ExhibitionRepository;
import net.evderen.gugong.data.remote.repository.ExploreRepository;
import net.evderen.gugong.data.remote.repository.SearchRepository;
import net.evderen.gugong.data.remote.repository.UserRepository;
import net.evderen.gugong.di.ApiModule_ProvideAppServiceFactory;
import net.evderen.gugong.di.ApiModule_ProvideArtServiceFactory;
import net.evderen.gugong.di.ApiModule_ProvideArticleServiceFactory;
import net.evderen.gugong.di.ApiModule_ProvideExhibitionServiceFactory;
import net.evderen.gugong.di.ApiModule_ProvideExploreServiceFactory;
import net.evderen.gugong.di.ApiModule_ProvideSearchServiceFactory;
import net.evderen.gugong.di.ApiModule_ProvideUserServiceFactory;
import net.evderen.gugong.ui.app_upgrade.AppUpgradeActivity;
import net.evderen.gugong.ui.art_detail.ArtDetailCanScrollFragment;
import net.evderen.gugong.ui.art_detail.ArtDetailCanScrollViewModel;
import net.evderen.gugong.ui.art_detail.ArtDetailCanScrollViewModel_HiltModules;
import net.evderen.gugong.ui.art_detail.ArtDetailSingleFragment;
import net.evderen.gugong.ui.art_detail.ArtDetailSingleViewModel;
import net.evderen.gugong.ui.art_detail.ArtDetailSingleViewModel_HiltModules;
import net.evderen.gugong.ui.art_feeds.ArtFeedsChildFragment;
import net.evderen.gugong.ui.art_feeds.ArtFeedsChildViewModel;
import net.evderen.gugong.ui.art_feeds.ArtFeedsChildViewModel_HiltModules;
import net.evderen.gugong.ui.art_feeds.ArtFeedsFragment;
import net.evderen.gugong.ui.art_feeds.ArtFeedsViewModel;
import net.evderen.gugong.ui.art_feeds.ArtFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.article_detail.ArticleDetailFragment;
import net.evderen.gugong.ui.article_detail.ArticleDetailViewModel;
import net.evderen.gugong.ui.article_detail.ArticleDetailViewModel_HiltModules;
import net.evderen.gugong.ui.article_feeds.ArticleFeedsFragment;
import net.evderen.gugong.ui.article_feeds.ArticleFeedsViewModel;
import net.evderen.gugong.ui.article_feeds.ArticleFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.base.BasicActivity;
import net.evderen.gugong.ui.base.BasicSingleTaskActivity;
import net.evderen.gugong.ui.components.viewmodel.FavViewModel;
import net.evderen.gugong.ui.components.viewmodel.FavViewModel_HiltModules;
import net.evderen.gugong.ui.components.viewmodel.FetchPinCodeViewModel;
import net.evderen.gugong.ui.components.viewmodel.FetchPinCodeViewModel_HiltModules;
import net.evderen.gugong.ui.components.viewmodel.LikeViewModel;
import net.evderen.gugong.ui.components.viewmodel.LikeViewModel_HiltModules;
import net.evderen.gugong.ui.create_fav_collection.CreateNewFavCollectionFragment;
import net.evderen.gugong.ui.create_fav_collection.CreateNewFavCollectionViewModel;
import net.evderen.gugong.ui.create_fav_collection.CreateNewFavCollectionViewModel_HiltModules;
import net.evderen.gugong.ui.create_favfolder.CreateNewFavFolderWithTypeFragment;
import net.evderen.gugong.ui.create_favfolder.CreateNewFavFolderWithTypeViewModel;
import net.evderen.gugong.ui.create_favfolder.CreateNewFavFolderWithTypeViewModel_HiltModules;
import net.evderen.gugong.ui.delete_account.DeleteAccountFragment;
import net.evderen.gugong.ui.delete_account.DeleteAccountViewModel;
import net.evderen.gugong.ui.delete_account.DeleteAccountViewModel_HiltModules;
import net.evderen.gugong.ui.exhibition.ExhibitionFeedsFragment;
import net.evderen.gugong.ui.exhibition.ExhibitionFeedsViewModel;
import net.evderen.gugong.ui.exhibition.ExhibitionFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.exhibition.ExhibitionFragment;
import net.evderen.gugong.ui.exhibition.ExhibitionViewModel;
import net.evderen.gugong.ui.exhibition.ExhibitionViewModel_HiltModules;
import net.evderen.gugong.ui.exhibition_art_feeds.ArtFeedsForExhibitionFragment;
import net.evderen.gugong.ui.exhibition_art_feeds.ExhibitionArtFeedsViewModel;
import net.evderen.gugong.ui.exhibition_art_feeds.ExhibitionArtFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.exhibition_detail.ExhibitionDetailFragment;
import net.evderen.gugong.ui.exhibition_detail.ExhibitionDetailViewModel;
import net.evderen.gugong.ui.exhibition_detail.ExhibitionDetailViewModel_HiltModules;
import net.evderen.gugong.ui.exhibition_info_detail.ExhibitionInfoDetailFragment;
import net.evderen.gugong.ui.exhibition_info_detail.ExhibitionInfoDetailViewModel;
import net.evderen.gugong.ui.exhibition_info_detail.ExhibitionInfoDetailViewModel_HiltModules;
import net.evderen.gugong.ui.exhibition_internal_map.ExhibitionInternalMapViewModel;
import net.evderen.gugong.ui.exhibition_internal_map.ExhibitionInternalMapViewModel_HiltModules;
import net.evderen.gugong.ui.exhibition_internal_map.InternalMapWithExhibitionLocationFragment;
import net.evderen.gugong.ui.exhibition_pictures.ExhibitionPicturesFragment;
import net.evderen.gugong.ui.exhibition_pictures.ExhibitionPicturesViewModel;
import net.evderen.gugong.ui.exhibition_pictures.ExhibitionPicturesViewModel_HiltModules;
import net.evderen.gugong.ui.exhibition_unit.ExhibitionUnitChildFragment;
import net.evderen.gugong.ui.exhibition_unit.ExhibitionUnitChildViewModel;
import net.evderen.gugong.ui.exhibition_unit.ExhibitionUnitChildViewModel_HiltModules;
import net.evderen.gugong.ui.exhibition_unit.ExhibitionUnitFragment;
import net.evderen.gugong.ui.exhibition_unit.ExhibitionUnitViewModel;
import net.evderen.gugong.ui.exhibition_unit.ExhibitionUnitViewModel_HiltModules;
import net.evderen.gugong.ui.exhibition_video_feeds.ExhibitionVideoFragment;
import net.evderen.gugong.ui.exhibition_video_feeds.ExhibitionVideoViewModel;
import net.evderen.gugong.ui.exhibition_video_feeds.ExhibitionVideoViewModel_HiltModules;
import net.evderen.gugong.ui.explore.ExploreFragment;
import net.evderen.gugong.ui.explore.ExploreViewModel;
import net.evderen.gugong.ui.explore.ExploreViewModel_HiltModules;
import net.evderen.gugong.ui.favfeeds.FavArtFeedsFragment;
import net.evderen.gugong.ui.favfeeds.FavArtFeedsViewModel;
import net.evderen.gugong.ui.favfeeds.FavArtFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.favfeeds.FavArticleFeedsFragment;
import net.evderen.gugong.ui.favfeeds.FavArticleFeedsViewModel;
import net.evderen.gugong.ui.favfeeds.FavArticleFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.favfeeds.FavExhibitionFeedsFragment;
import net.evderen.gugong.ui.favfeeds.FavExhibitionFeedsViewModel;
import net.evderen.gugong.ui.favfeeds.FavExhibitionFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.favfeeds.FavVideoFeedsFragment;
import net.evderen.gugong.ui.favfeeds.FavVideoFeedsViewModel;
import net.evderen.gugong.ui.favfeeds.FavVideoFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.favfeeds.RenameFavCollectionBottomSheetDialog;
import net.evderen.gugong.ui.favfeeds.RenameFavCollectionViewModel;
import net.evderen.gugong.ui.favfeeds.RenameFavCollectionViewModel_HiltModules;
import net.evderen.gugong.ui.favfolder.FavChangeItemToOtherFolderFragment;
import net.evderen.gugong.ui.favfolder.FavChangeItemToOtherFolderViewModel;
import net.evderen.gugong.ui.favfolder.FavChangeItemToOtherFolderViewModel_HiltModules;
import net.evderen.gugong.ui.feedback.FeedbackFragment;
import net.evderen.gugong.ui.feedback.FeedbackViewModel;
import net.evderen.gugong.ui.feedback.FeedbackViewModel_HiltModules;
import net.evderen.gugong.ui.footprint.FootprintArtFeedsFragment;
import net.evderen.gugong.ui.footprint.FootprintArtFeedsViewModel;
import net.evderen.gugong.ui.footprint.FootprintArtFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.footprint.FootprintArticleFeedsFragment;
import net.evderen.gugong.ui.footprint.FootprintArticleFeedsViewModel;
import net.evderen.gugong.ui.footprint.FootprintArticleFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.footprint.FootprintExhibitionFeedsFragment;
import net.evderen.gugong.ui.footprint.FootprintExhibitionFeedsViewModel;
import net.evderen.gugong.ui.footprint.FootprintExhibitionFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.footprint.FootprintFeedsFragment;
import net.evderen.gugong.ui.footprint.FootprintVideoFeedsFragment;
import net.evderen.gugong.ui.footprint.FootprintVideoFeedsViewModel;
import net.evderen.gugong.ui.footprint.FootprintVideoFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.forget_password.ForgetPasswordFragment;
import net.evderen.gugong.ui.forget_password.ForgetPasswordViewModel;
import net.evderen.gugong.ui.forget_password.ForgetPasswordViewModel_HiltModules;
import net.evderen.gugong.ui.internal_map.InternalMapFragment;
import net.evderen.gugong.ui.internal_map.LocationViewModel;
import net.evderen.gugong.ui.internal_map.LocationViewModel_HiltModules;
import net.evderen.gugong.ui.internal_map_passed_exhibition_feeds.InternalMapPassedExhibitionFeedsFragment;
import net.evderen.gugong.ui.internal_map_passed_exhibition_feeds.InternalMapPassedExhibitionFeedsViewModel;
import net.evderen.gugong.ui.internal_map_passed_exhibition_feeds.InternalMapPassedExhibitionFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.like_feeds.LikeArtFeedsFragment;
import net.evderen.gugong.ui.like_feeds.LikeArtFeedsViewModel;
import net.evderen.gugong.ui.like_feeds.LikeArtFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.like_feeds.LikeArticleFeedsFragment;
import net.evderen.gugong.ui.like_feeds.LikeArticleFeedsViewModel;
import net.evderen.gugong.ui.like_feeds.LikeArticleFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.like_feeds.LikeExhibitionFeedsFragment;
import net.evderen.gugong.ui.like_feeds.LikeExhibitionFeedsViewModel;
import net.evderen.gugong.ui.like_feeds.LikeExhibitionFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.like_feeds.LikeFeedsFragment;
import net.evderen.gugong.ui.like_feeds.LikeVideoFeedsFragment;
import net.evderen.gugong.ui.like_feeds.LikeVideoFeedsViewModel;
import net.evderen.gugong.ui.like_feeds.LikeVideoFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.login.LoginFragment;
import net.evderen.gugong.ui.loginorregister.login.LoginViewModel;
import net.evderen.gugong.ui.loginorregister.login.LoginViewModel_HiltModules;
import net.evderen.gugong.ui.main.MainActivity;
import net.evderen.gugong.ui.main.MainViewModel;
import net.evderen.gugong.ui.main.MainViewModel_HiltModules;
import net.evderen.gugong.ui.notification.NotificationFragment;
import net.evderen.gugong.ui.notification.PushNotificationFragment;
import net.evderen.gugong.ui.notification.PushNotificationViewModel;
import net.evderen.gugong.ui.notification.PushNotificationViewModel_HiltModules;
import net.evderen.gugong.ui.notification.SystemNotificationFragment;
import net.evderen.gugong.ui.notification.SystemNotificationViewModel;
import net.evderen.gugong.ui.notification.SystemNotificationViewModel_HiltModules;
import net.evderen.gugong.ui.panorama_feeds.PanoramaFeedsFragment;
import net.evderen.gugong.ui.panorama_feeds.PanoramaFeedsViewModel;
import net.evderen.gugong.ui.panorama_feeds.PanoramaFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.picture_feeds.PictureFeedsFragment;
import net.evderen.gugong.ui.picture_feeds.PictureFeedsViewModel;
import net.evderen.gugong.ui.picture_feeds.PictureFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.picture_viewer.PictureViewerActivity;
import net.evderen.gugong.ui.post_comment.PostCommentFragment;
import net.evderen.gugong.ui.post_comment.PostCommentViewModel;
import net.evderen.gugong.ui.post_comment.PostCommentViewModel_HiltModules;
import net.evderen.gugong.ui.profile.ProfileFragment;
import net.evderen.gugong.ui.profile.ProfileViewModel;
import net.evderen.gugong.ui.profile.ProfileViewModel_HiltModules;
import net.evderen.gugong.ui.register.RegisterFragment;
import net.evderen.gugong.ui.register.RegisterViewModel;
import net.evderen.gugong.ui.register.RegisterViewModel_HiltModules;
import net.evderen.gugong.ui.related_exhibition_feeds.RelatedExhibitionFeedsFragment;
import net.evderen.gugong.ui.related_exhibition_feeds.RelatedExhibitionFeedsViewModel;
import net.evderen.gugong.ui.related_exhibition_feeds.RelatedExhibitionFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.search.SearchFragment;
import net.evderen.gugong.ui.search.SearchViewModel;
import net.evderen.gugong.ui.search.SearchViewModel_HiltModules;
import net.evderen.gugong.ui.search_result.SearchArtResultFragment;
import net.evderen.gugong.ui.search_result.SearchArtResultViewModel;
import net.evderen.gugong.ui.search_result.SearchArtResultViewModel_HiltModules;
import net.evderen.gugong.ui.search_result.SearchExhibitionResultFragment;
import net.evderen.gugong.ui.search_result.SearchExhibitionResultViewModel;
import net.evderen.gugong.ui.search_result.SearchExhibitionResultViewModel_HiltModules;
import net.evderen.gugong.ui.search_result.SearchResultFragment;
import net.evderen.gugong.ui.self_published_comments.SelfPublishedCommentsFragment;
import net.evderen.gugong.ui.self_published_comments.SelfPublishedCommentsViewModel;
import net.evderen.gugong.ui.self_published_comments.SelfPublishedCommentsViewModel_HiltModules;
import net.evderen.gugong.ui.splash.SplashActivity;
import net.evderen.gugong.ui.splash.SplashViewModel;
import net.evderen.gugong.ui.splash.SplashViewModel_HiltModules;
import net.evderen.gugong.ui.video_detail.VideoDetailActivity;
import net.evderen.gugong.ui.video_detail.VideoDetailViewModel;
import net.evderen.gugong.ui.video_detail.VideoDetailViewModel_HiltModules;
import net.evderen.gugong.ui.video_feeds.VideoFeedsFragment;
import net.evderen.gugong.ui.video_feeds.VideoFeedsViewModel;
import net.evderen.gugong.ui.video_feeds.VideoFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.want_see_detail.WantSeeDetailFragment;
import net.evderen.gugong.ui.want_see_detail.WantSeeDetailViewModel;
import net.evderen.gugong.ui.want_see_detail.WantSeeDetailViewModel_HiltModules;
import net.evderen.gugong.ui.want_see_exhibition_feeds.WantSeeExhibitionFeedsFragment;
import net.evderen.gugong.ui.want_see_exhibition_feeds.WantSeeExhibitionFeedsViewModel;
import net.evderen.gugong.ui.want_see_exhibition_feeds.WantSeeExhibitionFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.widget.FavView;
import net.evderen.gugong.ui.widget.LikeView;

/**
 * Top-level holder whose only static entry point is builder(); the Impl and Builder classes nested
 * inside form a tree. SingletonCImpl creates ActivityRetainedCBuilder, ActivityRetainedCImpl
 * creates ActivityCBuilder, ActivityCImpl creates FragmentCBuilder, ViewCBuilder and
 * ViewModelCBuilder, and FragmentCImpl creates ViewWithFragmentCBuilder. Every builder takes its
 * parent Impls through its constructor and one runtime value (module, holder, activity, fragment,
 * view, or handle plus lifecycle) through setters.
 */
public final class DaggerMuseumApplication_HiltComponents_SingletonC {

  /**
   * Returns a new Builder on each call; two builders share nothing, so building from both gives
   * two unrelated graphs, each with its own cached client, services and repositories.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one input the singleton graph needs; build() refuses to go on until
   * applicationContextModule holds a non-null value.
   */
  public static final class Builder {
    /**
     * Stays null until the setter runs; the field is public, so assigning it directly skips the
     * setter's null check, but build() still rejects a null.
     */
    public ApplicationContextModule applicationContextModule;

    /**
     * Preconditions.checkNotNull throws a NullPointerException at once for null, so a missing
     * module shows up at this call instead of later inside a provider; returning this lets calls
     * be chained.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming ApplicationContextModule while
     * the field is still null. The returned SingletonCImpl runs initialize() inside its
     * constructor, so all of its provider fields are assigned before the caller sees it; the
     * network objects themselves are not created until some provider's get() is first called.
     */
    public MuseumApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Makes the retained-activity component for one SavedStateHandleHolder;
   * SingletonCImpl.retainedComponentBuilder() creates it with the singleton already filled in.
   */
  public static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    /**
     * Required input: build() fails with IllegalStateException while this is null.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    public ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder is rejected here with NullPointerException, before build() is reached.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    /**
     * Each call returns a new ActivityRetainedCImpl with its own cached ActivityRetainedLifecycle,
     * so two builds from the same builder do not share that lifecycle object.
     */
    @Override
    public MuseumApplication_HiltComponents.ActivityRetainedC build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builds the per-activity component; both ancestors are fixed in the constructor by
   * ActivityRetainedCImpl.activityComponentBuilder(), leaving only the Activity to supply.
   */
  public static final class ActivityCBuilder implements ActivityComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until activity() is called; build() checks it.
     */
    public Activity activity;

    public ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity fails here with NullPointerException.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MuseumApplication_HiltComponents.ActivityC build() {
      // An unset activity raises IllegalStateException here; otherwise the activity and both
      // ancestors go to a new ActivityCImpl.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Builds a fragment component under one ActivityCImpl; it is created through
   * ActivityCImpl.fragmentComponentBuilder(), which fills in the three ancestor references.
   */
  public static final class FragmentCBuilder implements FragmentComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public Fragment fragment;

    public FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // NullPointerException on null; returns the builder for chaining.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Requires the fragment to have been set, then creates a new FragmentCImpl that shares this
     * builder's singleton, retained and activity components, so fragments built from one
     * activity's builders see the same ancestors.
     */
    @Override
    public MuseumApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds a view component nested under a fragment component;
   * FragmentCImpl.viewWithFragmentComponentBuilder() supplies all four ancestors.
   */
  public static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public View view;

    public ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Rejects null with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * An unset view fails with IllegalStateException; otherwise the new ViewWithFragmentCImpl
     * receives the same four ancestors as this builder.
     */
    @Override
    public MuseumApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds a view component attached straight to an activity, with no fragment in between;
   * ActivityCImpl.viewComponentBuilder() supplies the three ancestors.
   */
  public static final class ViewCBuilder implements ViewComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public View view;

    public ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects null with NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * An unset view fails with IllegalStateException; the resulting ViewCImpl carries the
     * injectFavView and injectLikeView methods.
     */
    @Override
    public MuseumApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Collects the two inputs a ViewModel component needs.
   * ActivityCImpl.getHiltInternalFactoryFactory() creates it with only the singleton and retained
   * components, so ViewModelCImpl holds no reference to an ActivityCImpl.
   */
  public static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed into ViewModelCImpl and from there into every ViewModel constructor that takes a
     * SavedStateHandle.
     */
    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // NullPointerException on null; returns the builder for chaining.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // NullPointerException on null; the value is handed to ViewModelCImpl's constructor by
      // build().
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Both values are required and checked in this order, so with both missing the exception names
     * SavedStateHandle. Each call creates a separate ViewModelCImpl with uncached providers, so
     * ViewModel objects are never shared between two ViewModelCs, while the repositories passed to
     * them come from the shared singleton caches.
     */
    @Override
    public MuseumApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Root of the graph, holding the network stack and the seven repositories. Service and
   * repository providers used by the rest of the code are DoubleCheck wrappers, so each object is
   * created at most once per SingletonCImpl and then handed to every ViewModel that asks. The
   * provider fields are not final because initialize(), a method rather than the constructor,
   * assigns them.
   */
  public static final class SingletonCImpl extends MuseumApplication_HiltComponents.SingletonC {
    public final ApplicationContextModule applicationContextModule;

    /**
     * Field initialisers run before the constructor body, so this is already set when initialize()
     * passes it to each SwitchingProvider; it lets the code name this graph the same way from
     * inside and from the child classes.
     */
    public final SingletonCImpl singletonCImpl = this;

    /**
     * Uncached: each get() on this raw provider would build a new client with new interceptors. It
     * is read once, when initialize() wraps it into bindOkHttpClientProvider.
     */
    public Provider<MuseumOkHttpClient> museumOkHttpClientProvider;

    /**
     * The cached client under its BaseOkHttpClient type; museumRetrofit() reads this one, so all
     * services share the single client it holds.
     */
    public Provider<BaseOkHttpClient> bindOkHttpClientProvider;

    /**
     * Uncached endpoint provider (id 2), read only while initialize() wraps it into
     * bindApiEndpointProvider.
     */
    public Provider<MuseumApiEndpoint> museumApiEndpointProvider;

    /**
     * Cached endpoint exposed as ApiEndpoint; every MuseumRetrofit built by museumRetrofit()
     * receives this same instance.
     */
    public Provider<ApiEndpoint> bindApiEndpointProvider;

    /**
     * Cached ArtService (id 1); its first get() builds a MuseumRetrofit and asks ApiModule to
     * create the service from it, and later calls return that service.
     */
    public Provider<ArtService> provideArtServiceProvider;

    /**
     * Uncached DefaultArtRepository (id 0), read only when it is wrapped into
     * bindArtRepositoryProvider; calling get() on it directly would build a second repository.
     */
    public Provider<DefaultArtRepository> defaultArtRepositoryProvider;

    /**
     * What the ViewModels use for ArtRepository: one DefaultArtRepository per singleton, created
     * on the first get() from any of the four art ViewModel cases.
     */
    public Provider<ArtRepository> bindArtRepositoryProvider;

    /**
     * Same pattern for articles: service id 5, repository id 4; among the ViewModel cases only
     * ArticleDetailViewModel reads the article repository.
     */
    public Provider<ArticleService> provideArticleServiceProvider;

    public Provider<DefaultArticleRepository> defaultArticleRepositoryProvider;

    public Provider<ArticleRepository> bindArticleRepositoryProvider;

    /**
     * Exhibition service (id 7) and repository (id 6) follow the same cached pattern; the
     * exhibition repository is read by 20 of the 60 ViewModel cases.
     */
    public Provider<ExhibitionService> provideExhibitionServiceProvider;

    public Provider<DefaultExhibitionRepository> defaultExhibitionRepositoryProvider;

    public Provider<ExhibitionRepository> bindExhibitionRepositoryProvider;

    /**
     * UserService (id 9); with DefaultUserRepository (id 8) below it feeds 31 of the 60 ViewModel
     * cases, more than any other repository.
     */
    public Provider<UserService> provideUserServiceProvider;

    public Provider<DefaultUserRepository> defaultUserRepositoryProvider;

    public Provider<UserRepository> bindUserRepositoryProvider;

    /**
     * Explore service id 11, repository id 10; ExploreViewModel is the only ViewModel case that
     * reads this repository.
     */
    public Provider<ExploreService> provideExploreServiceProvider;

    public Provider<DefaultExploreRepository> defaultExploreRepositoryProvider;

    public Provider<ExploreRepository> bindExploreRepositoryProvider;

    /**
     * App service id 13, repository id 12; read by MainViewModel and SplashViewModel.
     */
    public Provider<AppService> provideAppServiceProvider;

    public Provider<DefaultAppRepository> defaultAppRepositoryProvider;

    public Provider<AppRepository> bindAppRepositoryProvider;

    /**
     * Search service id 15, repository id 14; read by ViewModel cases 48, 50, 51 and 52.
     */
    public Provider<SearchService> provideSearchServiceProvider;

    public Provider<DefaultSearchRepository> defaultSearchRepositoryProvider;

    public Provider<SearchRepository> bindSearchRepositoryProvider;

    /**
     * The module is stored first because tokenValidatorInterceptor(), headerInterceptor() and
     * several ViewModel cases read applicationContextModule when their providers run; initialize()
     * then assigns every provider field before the constructor returns.
     */
    public SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Returns an empty immutable set, so this graph contributes no Boolean to that Hilt option.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Empty body: calling it sets nothing on the application object.
     */
    @Override
    public void injectMuseumApplication(MuseumApplication museumApplication) {
    }

    /**
     * Each call returns a fresh builder bound to this singleton, so every retained component
     * created from it shares the same cached services and repositories.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Built anew on each call with the context from applicationContextModule; only case 3 calls
     * it, and that case sits behind the cached client, so one interceptor instance ends up in the
     * client.
     */
    public final TokenValidatorInterceptor tokenValidatorInterceptor() {
      return new TokenValidatorInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Likewise a new HeaderInterceptor per call, reached only from case 3, so the cached client
     * holds one instance.
     */
    public final HeaderInterceptor headerInterceptor() {
      return new HeaderInterceptor(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Not cached: every call builds a new MuseumRetrofit from the shared endpoint and the shared
     * client. Each of the seven service cases calls it once under its DoubleCheck, so a graph
     * whose services are all requested builds seven MuseumRetrofit objects that all point to the
     * same endpoint and client.
     */
    public final MuseumRetrofit museumRetrofit() {
      return new MuseumRetrofit(bindApiEndpointProvider.get(), bindOkHttpClientProvider.get());
    }

    /**
     * Assigns every provider field without creating any product; objects appear only on the first
     * get(). Within each pair the raw SwitchingProvider must be assigned before its DoubleCheck
     * wrapper, because DoubleCheck.provider takes the field's value at that moment. Across pairs
     * the order is free, since a SwitchingProvider reads other fields only inside get(), which
     * initialize() never calls.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Endpoint first: id 2 maps to new MuseumApiEndpoint() in the switch below.
      this.museumApiEndpointProvider = new SwitchingProvider<MuseumApiEndpoint>(singletonCImpl, 2);
      // The raw cast drops the MuseumApiEndpoint type argument so the wrapper can be stored as
      // Provider<ApiEndpoint>; it holds only while MuseumApiEndpoint is an ApiEndpoint, which the
      // raw cast stops Java from checking here.
      this.bindApiEndpointProvider = DoubleCheck.provider((Provider) museumApiEndpointProvider);
      // Id 3 constructs the client with both interceptors.
      this.museumOkHttpClientProvider = new SwitchingProvider<MuseumOkHttpClient>(singletonCImpl, 3);
      this.bindOkHttpClientProvider = DoubleCheck.provider((Provider) museumOkHttpClientProvider);
      // Service providers are wrapped straight away because no field keeps their raw form; id 1 is
      // ArtService.
      this.provideArtServiceProvider = DoubleCheck.provider(new SwitchingProvider<ArtService>(singletonCImpl, 1));
      // The raw repository provider is kept in a field so the next statement can wrap it; id 0
      // constructs DefaultArtRepository.
      this.defaultArtRepositoryProvider = new SwitchingProvider<DefaultArtRepository>(singletonCImpl, 0);
      // Same raw-cast pattern as the endpoint, exposing DefaultArtRepository as ArtRepository and
      // caching it.
      this.bindArtRepositoryProvider = DoubleCheck.provider((Provider) defaultArtRepositoryProvider);
      // ArticleService under id 5; its repository pair follows with id 4.
      this.provideArticleServiceProvider = DoubleCheck.provider(new SwitchingProvider<ArticleService>(singletonCImpl, 5));
      this.defaultArticleRepositoryProvider = new SwitchingProvider<DefaultArticleRepository>(singletonCImpl, 4);
      this.bindArticleRepositoryProvider = DoubleCheck.provider((Provider) defaultArticleRepositoryProvider);
      // The remaining pairs are exhibition 7 and 6, user 9 and 8, explore 11 and 10, app 13 and
      // 12, search 15 and 14: each service id is odd and its repository id is one lower.
      this.provideExhibitionServiceProvider = DoubleCheck.provider(new SwitchingProvider<ExhibitionService>(singletonCImpl, 7));
      this.defaultExhibitionRepositoryProvider = new SwitchingProvider<DefaultExhibitionRepository>(singletonCImpl, 6);
      this.bindExhibitionRepositoryProvider = DoubleCheck.provider((Provider) defaultExhibitionRepositoryProvider);
      this.provideUserServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserService>(singletonCImpl, 9));
      this.defaultUserRepositoryProvider = new SwitchingProvider<DefaultUserRepository>(singletonCImpl, 8);
      this.bindUserRepositoryProvider = DoubleCheck.provider((Provider) defaultUserRepositoryProvider);
      this.provideExploreServiceProvider = DoubleCheck.provider(new SwitchingProvider<ExploreService>(singletonCImpl, 11));
      this.defaultExploreRepositoryProvider = new SwitchingProvider<DefaultExploreRepository>(singletonCImpl, 10);
      this.bindExploreRepositoryProvider = DoubleCheck.provider((Provider) defaultExploreRepositoryProvider);
      this.provideAppServiceProvider = DoubleCheck.provider(new SwitchingProvider<AppService>(singletonCImpl, 13));
      this.defaultAppRepositoryProvider = new SwitchingProvider<DefaultAppRepository>(singletonCImpl, 12);
      this.bindAppRepositoryProvider = DoubleCheck.provider((Provider) defaultAppRepositoryProvider);
      this.provideSearchServiceProvider = DoubleCheck.provider(new SwitchingProvider<SearchService>(singletonCImpl, 15));
      this.defaultSearchRepositoryProvider = new SwitchingProvider<DefaultSearchRepository>(singletonCImpl, 14);
      // Last assignment; once it runs, every field that a singleton SwitchingProvider reads in
      // get() is set.
      this.bindSearchRepositoryProvider = DoubleCheck.provider((Provider) defaultSearchRepositoryProvider);
    }

    /**
     * One Provider class serves all sixteen singleton bindings, ids 0 to 15, with the id choosing
     * which object get() builds. Dependencies are fetched through singletonCImpl at get() time, so
     * a provider can be created before the fields it depends on are assigned.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      /**
       * Fixed at construction and never changed; it must name a case below that produces T.
       */
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The (T) casts are unchecked because of erasure, so an id paired with the wrong type is
        // not caught here; it surfaces as a ClassCastException where the caller uses the result.
        switch (id) {
          // Repository cases go through the cached service provider, so building the art
          // repository can set off the whole chain: service id 1, then museumRetrofit(), then
          // endpoint id 2 and client id 3 if they do not exist yet.
          case 0: // net.evderen.gugong.data.remote.repository.DefaultArtRepository 
          return (T) new DefaultArtRepository(singletonCImpl.provideArtServiceProvider.get());

          // ApiModule turns the fresh MuseumRetrofit into an ArtService; this case runs at most
          // once because its only caller is the DoubleCheck stored in provideArtServiceProvider.
          case 1: // net.evderen.gugong.data.remote.api.ArtService 
          return (T) ApiModule_ProvideArtServiceFactory.provideArtService(singletonCImpl.museumRetrofit());

          // No dependencies; reached once through bindApiEndpointProvider.
          case 2: // net.evderen.gugong.components.network.MuseumApiEndpoint 
          return (T) new MuseumApiEndpoint();

          // Both interceptors are created fresh here with the application context, token validator
          // first and header second; the case runs once per graph because bindOkHttpClientProvider
          // caches its result.
          case 3: // net.evderen.gugong.components.network.MuseumOkHttpClient 
          return (T) new MuseumOkHttpClient(singletonCImpl.tokenValidatorInterceptor(), singletonCImpl.headerInterceptor());

          // Same shape as case 0 for articles: the service comes from the cached id 5 provider.
          case 4: // net.evderen.gugong.data.remote.repository.DefaultArticleRepository 
          return (T) new DefaultArticleRepository(singletonCImpl.provideArticleServiceProvider.get());

          // Each service case calls museumRetrofit() again, so this service gets its own
          // MuseumRetrofit built on the shared endpoint and client.
          case 5: // net.evderen.gugong.data.remote.api.ArticleService 
          return (T) ApiModule_ProvideArticleServiceFactory.provideArticleService(singletonCImpl.museumRetrofit());

          case 6: // net.evderen.gugong.data.remote.repository.DefaultExhibitionRepository 
          return (T) new DefaultExhibitionRepository(singletonCImpl.provideExhibitionServiceProvider.get());

          case 7: // net.evderen.gugong.data.remote.api.ExhibitionService 
          return (T) ApiModule_ProvideExhibitionServiceFactory.provideExhibitionService(singletonCImpl.museumRetrofit());

          // The user repository, created once and then shared through bindUserRepositoryProvider
          // with every ViewModel case that takes a UserRepository.
          case 8: // net.evderen.gugong.data.remote.repository.DefaultUserRepository 
          return (T) new DefaultUserRepository(singletonCImpl.provideUserServiceProvider.get());

          case 9: // net.evderen.gugong.data.remote.api.UserService 
          return (T) ApiModule_ProvideUserServiceFactory.provideUserService(singletonCImpl.museumRetrofit());

          case 10: // net.evderen.gugong.data.remote.repository.DefaultExploreRepository 
          return (T) new DefaultExploreRepository(singletonCImpl.provideExploreServiceProvider.get());

          case 11: // net.evderen.gugong.data.remote.api.ExploreService 
          return (T) ApiModule_ProvideExploreServiceFactory.provideExploreService(singletonCImpl.museumRetrofit());

          case 12: // net.evderen.gugong.data.remote.repository.DefaultAppRepository 
          return (T) new DefaultAppRepository(singletonCImpl.provideAppServiceProvider.get());

          case 13: // net.evderen.gugong.data.remote.api.AppService 
          return (T) ApiModule_ProvideAppServiceFactory.provideAppService(singletonCImpl.museumRetrofit());

          case 14: // net.evderen.gugong.data.remote.repository.DefaultSearchRepository 
          return (T) new DefaultSearchRepository(singletonCImpl.provideSearchServiceProvider.get());

          case 15: // net.evderen.gugong.data.remote.api.SearchService 
          // Search service ends the table; any id above 15 falls to the default branch.
          return (T) ApiModule_ProvideSearchServiceFactory.provideSearchService(singletonCImpl.museumRetrofit());

          // An id without a case throws AssertionError carrying the id, so a new binding needs
          // both a case here and a matching id in initialize().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component tied to the retained activity scope; it holds the singleton plus one cached
   * ActivityRetainedLifecycle, and creates ActivityCBuilder instances that link new activity
   * components to both.
   */
  public static final class ActivityRetainedCImpl extends MuseumApplication_HiltComponents.ActivityRetainedC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so getActivityRetainedLifecycle() returns one object per
     * ActivityRetainedCImpl.
     */
    public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * The singleton is stored before initialize() runs; activityRetainedCImpl already refers to
     * this because field initialisers run before the constructor body.
     */
    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    /**
     * Sets up the single cached provider; id 0 is the only case its SwitchingProvider handles.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each call gives a new builder tied to this retained component, so activity components
     * created from it in turn all share the same retained lifecycle.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The first call creates the lifecycle through the module factory; later calls return that
     * same instance.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id dispatch as the singleton's SwitchingProvider, but with a single case.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // Delegates to Hilt's lifecycle module factory, which takes no arguments.
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 throws AssertionError with that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Component for a view inside a fragment; it stores its four ancestors and declares no inject
   * methods or providers of its own.
   */
  public static final class ViewWithFragmentCImpl extends MuseumApplication_HiltComponents.ViewWithFragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl;

    public final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * Stores the ancestors passed by ViewWithFragmentCBuilder, through which the singleton's
     * providers stay reachable from this component.
     */
    public ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Per-fragment component: it offers a builder for views nested in the fragment, one
   * members-injection method per fragment class, and a ViewModel factory borrowed from its
   * activity component.
   */
  public static final class FragmentCImpl extends MuseumApplication_HiltComponents.FragmentC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final FragmentCImpl fragmentCImpl = this;

    /**
     * Stores the three ancestors from FragmentCBuilder; fragmentCImpl already refers to this
     * because field initialisers run first.
     */
    public FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Passes this fragment component as the fourth ancestor, so views created under it see the
     * same activity and singleton as the fragment.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Empty body: calling it sets nothing on the fragment, and the same holds for every inject
     * method in this class.
     */
    @Override
    public void injectArtDetailCanScrollFragment(ArtDetailCanScrollFragment artDetailCanScrollFragment) {
    }

    @Override
    public void injectArtDetailSingleFragment(ArtDetailSingleFragment artDetailSingleFragment) {
    }

    @Override
    public void injectArtFeedsChildFragment(ArtFeedsChildFragment artFeedsChildFragment) {
    }

    @Override
    public void injectArtFeedsFragment(ArtFeedsFragment artFeedsFragment) {
    }

    @Override
    public void injectArticleDetailFragment(ArticleDetailFragment articleDetailFragment) {
    }

    @Override
    public void injectArticleFeedsFragment(ArticleFeedsFragment articleFeedsFragment) {
    }

    @Override
    public void injectCreateNewFavCollectionFragment(
        CreateNewFavCollectionFragment createNewFavCollectionFragment) {
    }

    @Override
    public void injectCreateNewFavFolderWithTypeFragment(
        CreateNewFavFolderWithTypeFragment createNewFavFolderWithTypeFragment) {
    }

    @Override
    public void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment) {
    }

    @Override
    public void injectExhibitionFeedsFragment(ExhibitionFeedsFragment exhibitionFeedsFragment) {
    }

    @Override
    public void injectExhibitionFragment(ExhibitionFragment exhibitionFragment) {
    }

    @Override
    public void injectArtFeedsForExhibitionFragment(
        ArtFeedsForExhibitionFragment artFeedsForExhibitionFragment) {
    }

    @Override
    public void injectExhibitionDetailFragment(ExhibitionDetailFragment exhibitionDetailFragment) {
    }

    @Override
    public void injectExhibitionInfoDetailFragment(
        ExhibitionInfoDetailFragment exhibitionInfoDetailFragment) {
    }

    @Override
    public void injectInternalMapWithExhibitionLocationFragment(
        InternalMapWithExhibitionLocationFragment internalMapWithExhibitionLocationFragment) {
    }

    @Override
    public void injectExhibitionPicturesFragment(
        ExhibitionPicturesFragment exhibitionPicturesFragment) {
    }

    @Override
    public void injectExhibitionUnitChildFragment(
        ExhibitionUnitChildFragment exhibitionUnitChildFragment) {
    }

    @Override
    public void injectExhibitionUnitFragment(ExhibitionUnitFragment exhibitionUnitFragment) {
    }

    @Override
    public void injectExhibitionVideoFragment(ExhibitionVideoFragment exhibitionVideoFragment) {
    }

    @Override
    public void injectExploreFragment(ExploreFragment exploreFragment) {
    }

    @Override
    public void injectInternalMapFragment(InternalMapFragment internalMapFragment) {
    }

    @Override
    public void injectInternalMapPassedExhibitionFeedsFragment(
        InternalMapPassedExhibitionFeedsFragment internalMapPassedExhibitionFeedsFragment) {
    }

    /**
     * LoginFragment lives in ui.login, while the login ViewModel keyed in both maps lives in
     * ui.loginorregister.login; keys go by full class name, so moving that ViewModel means
     * changing its key strings.
     */
    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectNotificationFragment(NotificationFragment notificationFragment) {
    }

    @Override
    public void injectPushNotificationFragment(PushNotificationFragment pushNotificationFragment) {
    }

    @Override
    public void injectSystemNotificationFragment(
        SystemNotificationFragment systemNotificationFragment) {
    }

    @Override
    public void injectPanoramaFeedsFragment(PanoramaFeedsFragment panoramaFeedsFragment) {
    }

    @Override
    public void injectPictureFeedsFragment(PictureFeedsFragment pictureFeedsFragment) {
    }

    @Override
    public void injectPostCommentFragment(PostCommentFragment postCommentFragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectLikeArtFeedsFragment(LikeArtFeedsFragment likeArtFeedsFragment) {
    }

    @Override
    public void injectLikeArticleFeedsFragment(LikeArticleFeedsFragment likeArticleFeedsFragment) {
    }

    @Override
    public void injectLikeExhibitionFeedsFragment(
        LikeExhibitionFeedsFragment likeExhibitionFeedsFragment) {
    }

    @Override
    public void injectLikeFeedsFragment(LikeFeedsFragment likeFeedsFragment) {
    }

    @Override
    public void injectLikeVideoFeedsFragment(LikeVideoFeedsFragment likeVideoFeedsFragment) {
    }

    @Override
    public void injectFootprintArtFeedsFragment(FootprintArtFeedsFragment footprintArtFeedsFragment) {
    }

    @Override
    public void injectFootprintArticleFeedsFragment(
        FootprintArticleFeedsFragment footprintArticleFeedsFragment) {
    }

    @Override
    public void injectFootprintExhibitionFeedsFragment(
        FootprintExhibitionFeedsFragment footprintExhibitionFeedsFragment) {
    }

    @Override
    public void injectFootprintFeedsFragment(FootprintFeedsFragment footprintFeedsFragment) {
    }

    @Override
    public void injectFootprintVideoFeedsFragment(
        FootprintVideoFeedsFragment footprintVideoFeedsFragment) {
    }

    @Override
    public void injectForgetPasswordFragment(ForgetPasswordFragment forgetPasswordFragment) {
    }

    @Override
    public void injectRegisterFragment(RegisterFragment registerFragment) {
    }

    @Override
    public void injectRelatedExhibitionFeedsFragment(
        RelatedExhibitionFeedsFragment relatedExhibitionFeedsFragment) {
    }

    @Override
    public void injectRenameFavCollectionBottomSheetDialog(
        RenameFavCollectionBottomSheetDialog renameFavCollectionBottomSheetDialog) {
    }

    @Override
    public void injectFavChangeItemToOtherFolderFragment(
        FavChangeItemToOtherFolderFragment favChangeItemToOtherFolderFragment) {
    }

    @Override
    public void injectFeedbackFragment(FeedbackFragment feedbackFragment) {
    }

    @Override
    public void injectFavArtFeedsFragment(FavArtFeedsFragment favArtFeedsFragment) {
    }

    @Override
    public void injectFavArticleFeedsFragment(FavArticleFeedsFragment favArticleFeedsFragment) {
    }

    @Override
    public void injectFavExhibitionFeedsFragment(
        FavExhibitionFeedsFragment favExhibitionFeedsFragment) {
    }

    @Override
    public void injectFavVideoFeedsFragment(FavVideoFeedsFragment favVideoFeedsFragment) {
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
    }

    @Override
    public void injectSearchArtResultFragment(SearchArtResultFragment searchArtResultFragment) {
    }

    @Override
    public void injectSearchExhibitionResultFragment(
        SearchExhibitionResultFragment searchExhibitionResultFragment) {
    }

    @Override
    public void injectSearchResultFragment(SearchResultFragment searchResultFragment) {
    }

    @Override
    public void injectSelfPublishedCommentsFragment(
        SelfPublishedCommentsFragment selfPublishedCommentsFragment) {
    }

    @Override
    public void injectVideoFeedsFragment(VideoFeedsFragment videoFeedsFragment) {
    }

    @Override
    public void injectWantSeeDetailFragment(WantSeeDetailFragment wantSeeDetailFragment) {
    }

    @Override
    public void injectWantSeeExhibitionFeedsFragment(
        WantSeeExhibitionFeedsFragment wantSeeExhibitionFeedsFragment) {
    }

    /**
     * Delegates to the activity component, so a fragment's ViewModels are made with the same key
     * set and from a ViewModelCBuilder tied to the same retained component as the activity's.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }
  }

  /**
   * Component for a view attached directly to an activity; it stores three ancestors and offers
   * two empty inject methods.
   */
  public static final class ViewCImpl extends MuseumApplication_HiltComponents.ViewC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl;

    public final ViewCImpl viewCImpl = this;

    public ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Empty body: nothing is set on the view, and injectLikeView below behaves the same.
     */
    @Override
    public void injectFavView(FavView favView) {
    }

    @Override
    public void injectLikeView(LikeView likeView) {
    }
  }

  /**
   * Per-activity component: it creates fragment and view builders linked to itself and produces
   * the ViewModel factory that fragments reach through delegation.
   */
  public static final class ActivityCImpl extends MuseumApplication_HiltComponents.ActivityC {
    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ActivityCImpl activityCImpl = this;

    public ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * New builder per call; all fragments built from it share this activity component.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Gives views this activity as parent without a fragment; contrast
     * FragmentCImpl.viewWithFragmentComponentBuilder().
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Empty body, as with every activity inject method in this class.
     */
    @Override
    public void injectAppUpgradeActivity(AppUpgradeActivity appUpgradeActivity) {
    }

    @Override
    public void injectBasicActivity(BasicActivity basicActivity) {
    }

    @Override
    public void injectBasicSingleTaskActivity(BasicSingleTaskActivity basicSingleTaskActivity) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    @Override
    public void injectPictureViewerActivity(PictureViewerActivity pictureViewerActivity) {
    }

    @Override
    public void injectVideoDetailActivity(VideoDetailActivity videoDetailActivity) {
    }

    /**
     * Builds a new factory on every call: the key map is rebuilt and a new ViewModelCBuilder is
     * made with the singleton and retained components. The builder's SavedStateHandle and
     * lifecycle are not set here, so its build() throws until both are supplied.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Returns the ViewModel classes this graph can create, each mapped to the Boolean from its
     * KeyModule.provide(). A class whose name is absent here is missing from the factory's key set
     * even if ViewModelCImpl holds a provider for it, so both maps have to list the same names.
     */
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // Keys are class-name strings from ActivityCImpl.LazyClassKeyProvider, and LazyClassKeyMap
      // matches a Class lookup against its name, so the map needs no Class literals.
      // ImmutableMap.Builder.build() throws IllegalArgumentException on a repeated key, so listing
      // a name twice fails each time this method runs.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(60).put(LazyClassKeyProvider.net_evderen_gugong_ui_art_detail_ArtDetailCanScrollViewModel, ArtDetailCanScrollViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_art_detail_ArtDetailSingleViewModel, ArtDetailSingleViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_art_feeds_ArtFeedsChildViewModel, ArtFeedsChildViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_art_feeds_ArtFeedsViewModel, ArtFeedsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_article_detail_ArticleDetailViewModel, ArticleDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_article_feeds_ArticleFeedsViewModel, ArticleFeedsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_create_fav_collection_CreateNewFavCollectionViewModel, CreateNewFavCollectionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_create_favfolder_CreateNewFavFolderWithTypeViewModel, CreateNewFavFolderWithTypeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_delete_account_DeleteAccountViewModel, DeleteAccountViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_exhibition_art_feeds_ExhibitionArtFeedsViewModel, ExhibitionArtFeedsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_exhibition_detail_ExhibitionDetailViewModel, ExhibitionDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_exhibition_ExhibitionFeedsViewModel, ExhibitionFeedsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_exhibition_info_detail_ExhibitionInfoDetailViewModel, ExhibitionInfoDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_exhibition_internal_map_ExhibitionInternalMapViewModel, ExhibitionInternalMapViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_exhibition_pictures_ExhibitionPicturesViewModel, ExhibitionPicturesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_exhibition_unit_ExhibitionUnitChildViewModel, ExhibitionUnitChildViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_exhibition_unit_ExhibitionUnitViewModel, ExhibitionUnitViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_exhibition_video_feeds_ExhibitionVideoViewModel, ExhibitionVideoViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_exhibition_ExhibitionViewModel, ExhibitionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_explore_ExploreViewModel, ExploreViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_favfeeds_FavArtFeedsViewModel, FavArtFeedsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_favfeeds_FavArticleFeedsViewModel, FavArticleFeedsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_favfolder_FavChangeItemToOtherFolderViewModel, FavChangeItemToOtherFolderViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_favfeeds_FavExhibitionFeedsViewModel, FavExhibitionFeedsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_favfeeds_FavVideoFeedsViewModel, FavVideoFeedsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_components_viewmodel_FavViewModel, FavViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_feedback_FeedbackViewModel, FeedbackViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_components_viewmodel_FetchPinCodeViewModel, FetchPinCodeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_footprint_FootprintArtFeedsViewModel, FootprintArtFeedsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_footprint_FootprintArticleFeedsViewModel, FootprintArticleFeedsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_footprint_FootprintExhibitionFeedsViewModel, FootprintExhibitionFeedsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_footprint_FootprintVideoFeedsViewModel, FootprintVideoFeedsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_forget_password_ForgetPasswordViewModel, ForgetPasswordViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_internal_map_passed_exhibition_feeds_InternalMapPassedExhibitionFeedsViewModel, InternalMapPassedExhibitionFeedsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_like_feeds_LikeArtFeedsViewModel, LikeArtFeedsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_like_feeds_LikeArticleFeedsViewModel, LikeArticleFeedsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_like_feeds_LikeExhibitionFeedsViewModel, LikeExhibitionFeedsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_like_feeds_LikeVideoFeedsViewModel, LikeVideoFeedsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_components_viewmodel_LikeViewModel, LikeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_internal_map_LocationViewModel, LocationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_loginorregister_login_LoginViewModel, LoginViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_main_MainViewModel, MainViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_panorama_feeds_PanoramaFeedsViewModel, PanoramaFeedsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_picture_feeds_PictureFeedsViewModel, PictureFeedsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_post_comment_PostCommentViewModel, PostCommentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_profile_ProfileViewModel, ProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_notification_PushNotificationViewModel, PushNotificationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_register_RegisterViewModel, RegisterViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_related_exhibition_feeds_RelatedExhibitionFeedsViewModel, RelatedExhibitionFeedsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_favfeeds_RenameFavCollectionViewModel, RenameFavCollectionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_search_result_SearchArtResultViewModel, SearchArtResultViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_search_result_SearchExhibitionResultViewModel, SearchExhibitionResultViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_search_SearchViewModel, SearchViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_self_published_comments_SelfPublishedCommentsViewModel, SelfPublishedCommentsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_splash_SplashViewModel, SplashViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_notification_SystemNotificationViewModel, SystemNotificationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_video_detail_VideoDetailViewModel, VideoDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_video_feeds_VideoFeedsViewModel, VideoFeedsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_want_see_detail_WantSeeDetailViewModel, WantSeeDetailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.net_evderen_gugong_ui_want_see_exhibition_feeds_WantSeeExhibitionFeedsViewModel, WantSeeExhibitionFeedsViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Fully qualified ViewModel class names used as keys by getViewModelKeys(); each string must
     * equal the name of the class it stands for, or lookups for that class miss, and the order of
     * the fields has no effect on the map.
     */
    public static final class LazyClassKeyProvider {
      /**
       * Like every field here, this duplicates a string in ViewModelCImpl.LazyClassKeyProvider,
       * and the two copies must stay equal for the key set and the provider map to agree.
       */
      public static String net_evderen_gugong_ui_explore_ExploreViewModel = "net.evderen.gugong.ui.explore.ExploreViewModel";

      public static String net_evderen_gugong_ui_search_result_SearchArtResultViewModel = "net.evderen.gugong.ui.search_result.SearchArtResultViewModel";

      public static String net_evderen_gugong_ui_favfeeds_FavExhibitionFeedsViewModel = "net.evderen.gugong.ui.favfeeds.FavExhibitionFeedsViewModel";

      public static String net_evderen_gugong_ui_loginorregister_login_LoginViewModel = "net.evderen.gugong.ui.loginorregister.login.LoginViewModel";

      public static String net_evderen_gugong_ui_components_viewmodel_LikeViewModel = "net.evderen.gugong.ui.components.viewmodel.LikeViewModel";

      public static String net_evderen_gugong_ui_want_see_exhibition_feeds_WantSeeExhibitionFeedsViewModel = "net.evderen.gugong.ui.want_see_exhibition_feeds.WantSeeExhibitionFeedsViewModel";

      public static String net_evderen_gugong_ui_exhibition_video_feeds_ExhibitionVideoViewModel = "net.evderen.gugong.ui.exhibition_video_feeds.ExhibitionVideoViewModel";

      public static String net_evderen_gugong_ui_art_feeds_ArtFeedsChildViewModel = "net.evderen.gugong.ui.art_feeds.ArtFeedsChildViewModel";

      public static String net_evderen_gugong_ui_like_feeds_LikeExhibitionFeedsViewModel = "net.evderen.gugong.ui.like_feeds.LikeExhibitionFeedsViewModel";

      public static String net_evderen_gugong_ui_picture_feeds_PictureFeedsViewModel = "net.evderen.gugong.ui.picture_feeds.PictureFeedsViewModel";

      public static String net_evderen_gugong_ui_footprint_FootprintExhibitionFeedsViewModel = "net.evderen.gugong.ui.footprint.FootprintExhibitionFeedsViewModel";

      public static String net_evderen_gugong_ui_forget_password_ForgetPasswordViewModel = "net.evderen.gugong.ui.forget_password.ForgetPasswordViewModel";

      public static String net_evderen_gugong_ui_want_see_detail_WantSeeDetailViewModel = "net.evderen.gugong.ui.want_see_detail.WantSeeDetailViewModel";

      public static String net_evderen_gugong_ui_art_feeds_ArtFeedsViewModel = "net.evderen.gugong.ui.art_feeds.ArtFeedsViewModel";

      public static String net_evderen_gugong_ui_splash_SplashViewModel = "net.evderen.gugong.ui.splash.SplashViewModel";

      public static String net_evderen_gugong_ui_components_viewmodel_FavViewModel = "net.evderen.gugong.ui.components.viewmodel.FavViewModel";

      public static String net_evderen_gugong_ui_video_feeds_VideoFeedsViewModel = "net.evderen.gugong.ui.video_feeds.VideoFeedsViewModel";

      public static String net_evderen_gugong_ui_main_MainViewModel = "net.evderen.gugong.ui.main.MainViewModel";

      public static String net_evderen_gugong_ui_art_detail_ArtDetailSingleViewModel = "net.evderen.gugong.ui.art_detail.ArtDetailSingleViewModel";

      public static String net_evderen_gugong_ui_related_exhibition_feeds_RelatedExhibitionFeedsViewModel = "net.evderen.gugong.ui.related_exhibition_feeds.RelatedExhibitionFeedsViewModel";

      public static String net_evderen_gugong_ui_article_detail_ArticleDetailViewModel = "net.evderen.gugong.ui.article_detail.ArticleDetailViewModel";

      public static String net_evderen_gugong_ui_panorama_feeds_PanoramaFeedsViewModel = "net.evderen.gugong.ui.panorama_feeds.PanoramaFeedsViewModel";

      public static String net_evderen_gugong_ui_video_detail_VideoDetailViewModel = "net.evderen.gugong.ui.video_detail.VideoDetailViewModel";

      public static String net_evderen_gugong_ui_exhibition_unit_ExhibitionUnitChildViewModel = "net.evderen.gugong.ui.exhibition_unit.ExhibitionUnitChildViewModel";

      public static String net_evderen_gugong_ui_exhibition_pictures_ExhibitionPicturesViewModel = "net.evderen.gugong.ui.exhibition_pictures.ExhibitionPicturesViewModel";

      public static String net_evderen_gugong_ui_components_viewmodel_FetchPinCodeViewModel = "net.evderen.gugong.ui.components.viewmodel.FetchPinCodeViewModel";

      public static String net_evderen_gugong_ui_exhibition_internal_map_ExhibitionInternalMapViewModel = "net.evderen.gugong.ui.exhibition_internal_map.ExhibitionInternalMapViewModel";

      public static String net_evderen_gugong_ui_like_feeds_LikeVideoFeedsViewModel = "net.evderen.gugong.ui.like_feeds.LikeVideoFeedsViewModel";

      public static String net_evderen_gugong_ui_favfeeds_RenameFavCollectionViewModel = "net.evderen.gugong.ui.favfeeds.RenameFavCollectionViewModel";

      public static String net_evderen_gugong_ui_notification_PushNotificationViewModel = "net.evderen.gugong.ui.notification.PushNotificationViewModel";

      public static String net_evderen_gugong_ui_exhibition_info_detail_ExhibitionInfoDetailViewModel = "net.evderen.gugong.ui.exhibition_info_detail.ExhibitionInfoDetailViewModel";

      public static String net_evderen_gugong_ui_feedback_FeedbackViewModel = "net.evderen.gugong.ui.feedback.FeedbackViewModel";

      public static String net_evderen_gugong_ui_exhibition_ExhibitionFeedsViewModel = "net.evderen.gugong.ui.exhibition.ExhibitionFeedsViewModel";

      public static String net_evderen_gugong_ui_exhibition_detail_ExhibitionDetailViewModel = "net.evderen.gugong.ui.exhibition_detail.ExhibitionDetailViewModel";

      public static String net_evderen_gugong_ui_favfeeds_FavVideoFeedsViewModel = "net.evderen.gugong.ui.favfeeds.FavVideoFeedsViewModel";

      public static String net_evderen_gugong_ui_notification_SystemNotificationViewModel = "net.evderen.gugong.ui.notification.SystemNotificationViewModel";

      public static String net_evderen_gugong_ui_search_SearchViewModel = "net.evderen.gugong.ui.search.SearchViewModel";

      public static String net_evderen_gugong_ui_delete_account_DeleteAccountViewModel = "net.evderen.gugong.ui.delete_account.DeleteAccountViewModel";

      public static String net_evderen_gugong_ui_favfeeds_FavArticleFeedsViewModel = "net.evderen.gugong.ui.favfeeds.FavArticleFeedsViewModel";

      public static String net_evderen_gugong_ui_art_detail_ArtDetailCanScrollViewModel = "net.evderen.gugong.ui.art_detail.ArtDetailCanScrollViewModel";

      public static String net_evderen_gugong_ui_like_feeds_LikeArtFeedsViewModel = "net.evderen.gugong.ui.like_feeds.LikeArtFeedsViewModel";

      public static String net_evderen_gugong_ui_like_feeds_LikeArticleFeedsViewModel = "net.evderen.gugong.ui.like_feeds.LikeArticleFeedsViewModel";

      public static String net_evderen_gugong_ui_create_favfolder_CreateNewFavFolderWithTypeViewModel = "net.evderen.gugong.ui.create_favfolder.CreateNewFavFolderWithTypeViewModel";

      public static String net_evderen_gugong_ui_self_published_comments_SelfPublishedCommentsViewModel = "net.evderen.gugong.ui.self_published_comments.SelfPublishedCommentsViewModel";

      public static String net_evderen_gugong_ui_footprint_FootprintArtFeedsViewModel = "net.evderen.gugong.ui.footprint.FootprintArtFeedsViewModel";

      public static String net_evderen_gugong_ui_footprint_FootprintVideoFeedsViewModel = "net.evderen.gugong.ui.footprint.FootprintVideoFeedsViewModel";

      public static String net_evderen_gugong_ui_post_comment_PostCommentViewModel = "net.evderen.gugong.ui.post_comment.PostCommentViewModel";

      public static String net_evderen_gugong_ui_exhibition_art_feeds_ExhibitionArtFeedsViewModel = "net.evderen.gugong.ui.exhibition_art_feeds.ExhibitionArtFeedsViewModel";

      public static String net_evderen_gugong_ui_favfeeds_FavArtFeedsViewModel = "net.evderen.gugong.ui.favfeeds.FavArtFeedsViewModel";

      public static String net_evderen_gugong_ui_internal_map_LocationViewModel = "net.evderen.gugong.ui.internal_map.LocationViewModel";

      public static String net_evderen_gugong_ui_profile_ProfileViewModel = "net.evderen.gugong.ui.profile.ProfileViewModel";

      public static String net_evderen_gugong_ui_favfolder_FavChangeItemToOtherFolderViewModel = "net.evderen.gugong.ui.favfolder.FavChangeItemToOtherFolderViewModel";

      public static String net_evderen_gugong_ui_article_feeds_ArticleFeedsViewModel = "net.evderen.gugong.ui.article_feeds.ArticleFeedsViewModel";

      public static String net_evderen_gugong_ui_exhibition_unit_ExhibitionUnitViewModel = "net.evderen.gugong.ui.exhibition_unit.ExhibitionUnitViewModel";

      public static String net_evderen_gugong_ui_footprint_FootprintArticleFeedsViewModel = "net.evderen.gugong.ui.footprint.FootprintArticleFeedsViewModel";

      public static String net_evderen_gugong_ui_internal_map_passed_exhibition_feeds_InternalMapPassedExhibitionFeedsViewModel = "net.evderen.gugong.ui.internal_map_passed_exhibition_feeds.InternalMapPassedExhibitionFeedsViewModel";

      public static String net_evderen_gugong_ui_create_fav_collection_CreateNewFavCollectionViewModel = "net.evderen.gugong.ui.create_fav_collection.CreateNewFavCollectionViewModel";

      public static String net_evderen_gugong_ui_search_result_SearchExhibitionResultViewModel = "net.evderen.gugong.ui.search_result.SearchExhibitionResultViewModel";

      public static String net_evderen_gugong_ui_exhibition_ExhibitionViewModel = "net.evderen.gugong.ui.exhibition.ExhibitionViewModel";

      public static String net_evderen_gugong_ui_register_RegisterViewModel = "net.evderen.gugong.ui.register.RegisterViewModel";
    }
  }

  /**
   * Per-ViewModel component: it holds one SavedStateHandle, sixty uncached ViewModel providers and
   * the name-keyed map that exposes them. Repositories come from the singleton through the
   * singletonCImpl reference.
   */
  public static final class ViewModelCImpl extends MuseumApplication_HiltComponents.ViewModelC {
    /**
     * Read by every ViewModel case that takes a handle; it is final and set in the constructor
     * before initialize(), so all ViewModels built by this component see the same handle.
     */
    public final SavedStateHandle savedStateHandle;

    public final SingletonCImpl singletonCImpl;

    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ViewModelCImpl viewModelCImpl = this;

    /**
     * Like all provider fields below, this holds a plain SwitchingProvider with no DoubleCheck, so
     * each get() builds a new ViewModel; nothing in this class keeps a built ViewModel.
     */
    public Provider<ArtDetailCanScrollViewModel> artDetailCanScrollViewModelProvider;

    public Provider<ArtDetailSingleViewModel> artDetailSingleViewModelProvider;

    public Provider<ArtFeedsChildViewModel> artFeedsChildViewModelProvider;

    public Provider<ArtFeedsViewModel> artFeedsViewModelProvider;

    public Provider<ArticleDetailViewModel> articleDetailViewModelProvider;

    public Provider<ArticleFeedsViewModel> articleFeedsViewModelProvider;

    public Provider<CreateNewFavCollectionViewModel> createNewFavCollectionViewModelProvider;

    public Provider<CreateNewFavFolderWithTypeViewModel> createNewFavFolderWithTypeViewModelProvider;

    public Provider<DeleteAccountViewModel> deleteAccountViewModelProvider;

    public Provider<ExhibitionArtFeedsViewModel> exhibitionArtFeedsViewModelProvider;

    public Provider<ExhibitionDetailViewModel> exhibitionDetailViewModelProvider;

    public Provider<ExhibitionFeedsViewModel> exhibitionFeedsViewModelProvider;

    public Provider<ExhibitionInfoDetailViewModel> exhibitionInfoDetailViewModelProvider;

    public Provider<ExhibitionInternalMapViewModel> exhibitionInternalMapViewModelProvider;

    public Provider<ExhibitionPicturesViewModel> exhibitionPicturesViewModelProvider;

    public Provider<ExhibitionUnitChildViewModel> exhibitionUnitChildViewModelProvider;

    public Provider<ExhibitionUnitViewModel> exhibitionUnitViewModelProvider;

    public Provider<ExhibitionVideoViewModel> exhibitionVideoViewModelProvider;

    public Provider<ExhibitionViewModel> exhibitionViewModelProvider;

    public Provider<ExploreViewModel> exploreViewModelProvider;

    public Provider<FavArtFeedsViewModel> favArtFeedsViewModelProvider;

    public Provider<FavArticleFeedsViewModel> favArticleFeedsViewModelProvider;

    public Provider<FavChangeItemToOtherFolderViewModel> favChangeItemToOtherFolderViewModelProvider;

    public Provider<FavExhibitionFeedsViewModel> favExhibitionFeedsViewModelProvider;

    public Provider<FavVideoFeedsViewModel> favVideoFeedsViewModelProvider;

    public Provider<FavViewModel> favViewModelProvider;

    public Provider<FeedbackViewModel> feedbackViewModelProvider;

    public Provider<FetchPinCodeViewModel> fetchPinCodeViewModelProvider;

    public Provider<FootprintArtFeedsViewModel> footprintArtFeedsViewModelProvider;

    public Provider<FootprintArticleFeedsViewModel> footprintArticleFeedsViewModelProvider;

    public Provider<FootprintExhibitionFeedsViewModel> footprintExhibitionFeedsViewModelProvider;

    public Provider<FootprintVideoFeedsViewModel> footprintVideoFeedsViewModelProvider;

    public Provider<ForgetPasswordViewModel> forgetPasswordViewModelProvider;

    public Provider<InternalMapPassedExhibitionFeedsViewModel> internalMapPassedExhibitionFeedsViewModelProvider;

    public Provider<LikeArtFeedsViewModel> likeArtFeedsViewModelProvider;

    public Provider<LikeArticleFeedsViewModel> likeArticleFeedsViewModelProvider;

    public Provider<LikeExhibitionFeedsViewModel> likeExhibitionFeedsViewModelProvider;

    public Provider<LikeVideoFeedsViewModel> likeVideoFeedsViewModelProvider;

    public Provider<LikeViewModel> likeViewModelProvider;

    public Provider<LocationViewModel> locationViewModelProvider;

    public Provider<LoginViewModel> loginViewModelProvider;

    public Provider<MainViewModel> mainViewModelProvider;

    public Provider<PanoramaFeedsViewModel> panoramaFeedsViewModelProvider;

    public Provider<PictureFeedsViewModel> pictureFeedsViewModelProvider;

    public Provider<PostCommentViewModel> postCommentViewModelProvider;

    public Provider<ProfileViewModel> profileViewModelProvider;

    public Provider<PushNotificationViewModel> pushNotificationViewModelProvider;

    public Provider<RegisterViewModel> registerViewModelProvider;

    public Provider<RelatedExhibitionFeedsViewModel> relatedExhibitionFeedsViewModelProvider;

    public Provider<RenameFavCollectionViewModel> renameFavCollectionViewModelProvider;

    public Provider<SearchArtResultViewModel> searchArtResultViewModelProvider;

    public Provider<SearchExhibitionResultViewModel> searchExhibitionResultViewModelProvider;

    public Provider<SearchViewModel> searchViewModelProvider;

    public Provider<SelfPublishedCommentsViewModel> selfPublishedCommentsViewModelProvider;

    public Provider<SplashViewModel> splashViewModelProvider;

    public Provider<SystemNotificationViewModel> systemNotificationViewModelProvider;

    public Provider<VideoDetailViewModel> videoDetailViewModelProvider;

    public Provider<VideoFeedsViewModel> videoFeedsViewModelProvider;

    public Provider<WantSeeDetailViewModel> wantSeeDetailViewModelProvider;

    public Provider<WantSeeExhibitionFeedsViewModel> wantSeeExhibitionFeedsViewModelProvider;

    /**
     * The handle is stored before initialize() so it is in place before any provider can run; the
     * lifecycle goes only to initialize().
     */
    public ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Assigns ids 0 to 59 in the same order as the switch in SwitchingProvider.get(). The
     * providers fetch viewModelCImpl.savedStateHandle at get() time rather than capturing the
     * parameter.
     */
    @SuppressWarnings("unchecked")
    public final void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Id 0 builds ArtDetailCanScrollViewModel; the type argument is not checked against the
      // case, so each id must stay paired with its matching type.
      this.artDetailCanScrollViewModelProvider = new SwitchingProvider<ArtDetailCanScrollViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.artDetailSingleViewModelProvider = new SwitchingProvider<ArtDetailSingleViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.artFeedsChildViewModelProvider = new SwitchingProvider<ArtFeedsChildViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.artFeedsViewModelProvider = new SwitchingProvider<ArtFeedsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.articleDetailViewModelProvider = new SwitchingProvider<ArticleDetailViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.articleFeedsViewModelProvider = new SwitchingProvider<ArticleFeedsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.createNewFavCollectionViewModelProvider = new SwitchingProvider<CreateNewFavCollectionViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.createNewFavFolderWithTypeViewModelProvider = new SwitchingProvider<CreateNewFavFolderWithTypeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.deleteAccountViewModelProvider = new SwitchingProvider<DeleteAccountViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.exhibitionArtFeedsViewModelProvider = new SwitchingProvider<ExhibitionArtFeedsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.exhibitionDetailViewModelProvider = new SwitchingProvider<ExhibitionDetailViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.exhibitionFeedsViewModelProvider = new SwitchingProvider<ExhibitionFeedsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.exhibitionInfoDetailViewModelProvider = new SwitchingProvider<ExhibitionInfoDetailViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.exhibitionInternalMapViewModelProvider = new SwitchingProvider<ExhibitionInternalMapViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.exhibitionPicturesViewModelProvider = new SwitchingProvider<ExhibitionPicturesViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.exhibitionUnitChildViewModelProvider = new SwitchingProvider<ExhibitionUnitChildViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.exhibitionUnitViewModelProvider = new SwitchingProvider<ExhibitionUnitViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.exhibitionVideoViewModelProvider = new SwitchingProvider<ExhibitionVideoViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.exhibitionViewModelProvider = new SwitchingProvider<ExhibitionViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.exploreViewModelProvider = new SwitchingProvider<ExploreViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.favArtFeedsViewModelProvider = new SwitchingProvider<FavArtFeedsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.favArticleFeedsViewModelProvider = new SwitchingProvider<FavArticleFeedsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.favChangeItemToOtherFolderViewModelProvider = new SwitchingProvider<FavChangeItemToOtherFolderViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.favExhibitionFeedsViewModelProvider = new SwitchingProvider<FavExhibitionFeedsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.favVideoFeedsViewModelProvider = new SwitchingProvider<FavVideoFeedsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      // Shared components such as FavViewModel (25), FetchPinCodeViewModel (27) and LikeViewModel
      // (38) each take only the user repository.
      this.favViewModelProvider = new SwitchingProvider<FavViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.feedbackViewModelProvider = new SwitchingProvider<FeedbackViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.fetchPinCodeViewModelProvider = new SwitchingProvider<FetchPinCodeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.footprintArtFeedsViewModelProvider = new SwitchingProvider<FootprintArtFeedsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.footprintArticleFeedsViewModelProvider = new SwitchingProvider<FootprintArticleFeedsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.footprintExhibitionFeedsViewModelProvider = new SwitchingProvider<FootprintExhibitionFeedsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.footprintVideoFeedsViewModelProvider = new SwitchingProvider<FootprintVideoFeedsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.forgetPasswordViewModelProvider = new SwitchingProvider<ForgetPasswordViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.internalMapPassedExhibitionFeedsViewModelProvider = new SwitchingProvider<InternalMapPassedExhibitionFeedsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.likeArtFeedsViewModelProvider = new SwitchingProvider<LikeArtFeedsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.likeArticleFeedsViewModelProvider = new SwitchingProvider<LikeArticleFeedsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.likeExhibitionFeedsViewModelProvider = new SwitchingProvider<LikeExhibitionFeedsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.likeVideoFeedsViewModelProvider = new SwitchingProvider<LikeVideoFeedsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.likeViewModelProvider = new SwitchingProvider<LikeViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.locationViewModelProvider = new SwitchingProvider<LocationViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.loginViewModelProvider = new SwitchingProvider<LoginViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.mainViewModelProvider = new SwitchingProvider<MainViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.panoramaFeedsViewModelProvider = new SwitchingProvider<PanoramaFeedsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.pictureFeedsViewModelProvider = new SwitchingProvider<PictureFeedsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.postCommentViewModelProvider = new SwitchingProvider<PostCommentViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.profileViewModelProvider = new SwitchingProvider<ProfileViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.pushNotificationViewModelProvider = new SwitchingProvider<PushNotificationViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.registerViewModelProvider = new SwitchingProvider<RegisterViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.relatedExhibitionFeedsViewModelProvider = new SwitchingProvider<RelatedExhibitionFeedsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.renameFavCollectionViewModelProvider = new SwitchingProvider<RenameFavCollectionViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.searchArtResultViewModelProvider = new SwitchingProvider<SearchArtResultViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.searchExhibitionResultViewModelProvider = new SwitchingProvider<SearchExhibitionResultViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.searchViewModelProvider = new SwitchingProvider<SearchViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      this.selfPublishedCommentsViewModelProvider = new SwitchingProvider<SelfPublishedCommentsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.splashViewModelProvider = new SwitchingProvider<SplashViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.systemNotificationViewModelProvider = new SwitchingProvider<SystemNotificationViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.videoDetailViewModelProvider = new SwitchingProvider<VideoDetailViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.videoFeedsViewModelProvider = new SwitchingProvider<VideoFeedsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.wantSeeDetailViewModelProvider = new SwitchingProvider<WantSeeDetailViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      // Last id, 59; the switch needs a case for every id assigned here, or get() throws
      // AssertionError.
      this.wantSeeExhibitionFeedsViewModelProvider = new SwitchingProvider<WantSeeExhibitionFeedsViewModel>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
    }

    /**
     * Builds a new map on every call, pairing each ViewModel class name with its provider;
     * LazyClassKeyMap resolves a Class by its name, and the raw Provider casts widen each typed
     * provider to a javax.inject.Provider of ViewModel.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Keys come from ViewModelCImpl.LazyClassKeyProvider; a repeated key makes
      // ImmutableMap.Builder.build() throw IllegalArgumentException, and a name present in
      // getViewModelKeys() but missing here leaves that ViewModel without a provider.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(60).put(LazyClassKeyProvider.net_evderen_gugong_ui_art_detail_ArtDetailCanScrollViewModel, ((Provider) artDetailCanScrollViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_art_detail_ArtDetailSingleViewModel, ((Provider) artDetailSingleViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_art_feeds_ArtFeedsChildViewModel, ((Provider) artFeedsChildViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_art_feeds_ArtFeedsViewModel, ((Provider) artFeedsViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_article_detail_ArticleDetailViewModel, ((Provider) articleDetailViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_article_feeds_ArticleFeedsViewModel, ((Provider) articleFeedsViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_create_fav_collection_CreateNewFavCollectionViewModel, ((Provider) createNewFavCollectionViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_create_favfolder_CreateNewFavFolderWithTypeViewModel, ((Provider) createNewFavFolderWithTypeViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_delete_account_DeleteAccountViewModel, ((Provider) deleteAccountViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_exhibition_art_feeds_ExhibitionArtFeedsViewModel, ((Provider) exhibitionArtFeedsViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_exhibition_detail_ExhibitionDetailViewModel, ((Provider) exhibitionDetailViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_exhibition_ExhibitionFeedsViewModel, ((Provider) exhibitionFeedsViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_exhibition_info_detail_ExhibitionInfoDetailViewModel, ((Provider) exhibitionInfoDetailViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_exhibition_internal_map_ExhibitionInternalMapViewModel, ((Provider) exhibitionInternalMapViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_exhibition_pictures_ExhibitionPicturesViewModel, ((Provider) exhibitionPicturesViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_exhibition_unit_ExhibitionUnitChildViewModel, ((Provider) exhibitionUnitChildViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_exhibition_unit_ExhibitionUnitViewModel, ((Provider) exhibitionUnitViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_exhibition_video_feeds_ExhibitionVideoViewModel, ((Provider) exhibitionVideoViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_exhibition_ExhibitionViewModel, ((Provider) exhibitionViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_explore_ExploreViewModel, ((Provider) exploreViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_favfeeds_FavArtFeedsViewModel, ((Provider) favArtFeedsViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_favfeeds_FavArticleFeedsViewModel, ((Provider) favArticleFeedsViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_favfolder_FavChangeItemToOtherFolderViewModel, ((Provider) favChangeItemToOtherFolderViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_favfeeds_FavExhibitionFeedsViewModel, ((Provider) favExhibitionFeedsViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_favfeeds_FavVideoFeedsViewModel, ((Provider) favVideoFeedsViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_components_viewmodel_FavViewModel, ((Provider) favViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_feedback_FeedbackViewModel, ((Provider) feedbackViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_components_viewmodel_FetchPinCodeViewModel, ((Provider) fetchPinCodeViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_footprint_FootprintArtFeedsViewModel, ((Provider) footprintArtFeedsViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_footprint_FootprintArticleFeedsViewModel, ((Provider) footprintArticleFeedsViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_footprint_FootprintExhibitionFeedsViewModel, ((Provider) footprintExhibitionFeedsViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_footprint_FootprintVideoFeedsViewModel, ((Provider) footprintVideoFeedsViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_forget_password_ForgetPasswordViewModel, ((Provider) forgetPasswordViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_internal_map_passed_exhibition_feeds_InternalMapPassedExhibitionFeedsViewModel, ((Provider) internalMapPassedExhibitionFeedsViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_like_feeds_LikeArtFeedsViewModel, ((Provider) likeArtFeedsViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_like_feeds_LikeArticleFeedsViewModel, ((Provider) likeArticleFeedsViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_like_feeds_LikeExhibitionFeedsViewModel, ((Provider) likeExhibitionFeedsViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_like_feeds_LikeVideoFeedsViewModel, ((Provider) likeVideoFeedsViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_components_viewmodel_LikeViewModel, ((Provider) likeViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_internal_map_LocationViewModel, ((Provider) locationViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_loginorregister_login_LoginViewModel, ((Provider) loginViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_main_MainViewModel, ((Provider) mainViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_panorama_feeds_PanoramaFeedsViewModel, ((Provider) panoramaFeedsViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_picture_feeds_PictureFeedsViewModel, ((Provider) pictureFeedsViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_post_comment_PostCommentViewModel, ((Provider) postCommentViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_profile_ProfileViewModel, ((Provider) profileViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_notification_PushNotificationViewModel, ((Provider) pushNotificationViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_register_RegisterViewModel, ((Provider) registerViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_related_exhibition_feeds_RelatedExhibitionFeedsViewModel, ((Provider) relatedExhibitionFeedsViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_favfeeds_RenameFavCollectionViewModel, ((Provider) renameFavCollectionViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_search_result_SearchArtResultViewModel, ((Provider) searchArtResultViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_search_result_SearchExhibitionResultViewModel, ((Provider) searchExhibitionResultViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_search_SearchViewModel, ((Provider) searchViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_self_published_comments_SelfPublishedCommentsViewModel, ((Provider) selfPublishedCommentsViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_splash_SplashViewModel, ((Provider) splashViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_notification_SystemNotificationViewModel, ((Provider) systemNotificationViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_video_detail_VideoDetailViewModel, ((Provider) videoDetailViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_video_feeds_VideoFeedsViewModel, ((Provider) videoFeedsViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_want_see_detail_WantSeeDetailViewModel, ((Provider) wantSeeDetailViewModelProvider)).put(LazyClassKeyProvider.net_evderen_gugong_ui_want_see_exhibition_feeds_WantSeeExhibitionFeedsViewModel, ((Provider) wantSeeExhibitionFeedsViewModelProvider)).build());
    }

    /**
     * Empty: no ViewModel is registered for assisted creation, so every lookup in this map misses.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Second copy of the ViewModel names, in the order of the provider map; each must equal the
     * matching string in ActivityCImpl.LazyClassKeyProvider and the class's own name.
     */
    public static final class LazyClassKeyProvider {
      /**
       * Mirrors the field of the same name in ActivityCImpl.LazyClassKeyProvider; changing only
       * one of the two splits the key set from the provider map.
       */
      public static String net_evderen_gugong_ui_art_detail_ArtDetailCanScrollViewModel = "net.evderen.gugong.ui.art_detail.ArtDetailCanScrollViewModel";

      public static String net_evderen_gugong_ui_art_detail_ArtDetailSingleViewModel = "net.evderen.gugong.ui.art_detail.ArtDetailSingleViewModel";

      public static String net_evderen_gugong_ui_art_feeds_ArtFeedsChildViewModel = "net.evderen.gugong.ui.art_feeds.ArtFeedsChildViewModel";

      public static String net_evderen_gugong_ui_art_feeds_ArtFeedsViewModel = "net.evderen.gugong.ui.art_feeds.ArtFeedsViewModel";

      public static String net_evderen_gugong_ui_article_detail_ArticleDetailViewModel = "net.evderen.gugong.ui.article_detail.ArticleDetailViewModel";

      public static String net_evderen_gugong_ui_article_feeds_ArticleFeedsViewModel = "net.evderen.gugong.ui.article_feeds.ArticleFeedsViewModel";

      public static String net_evderen_gugong_ui_create_fav_collection_CreateNewFavCollectionViewModel = "net.evderen.gugong.ui.create_fav_collection.CreateNewFavCollectionViewModel";

      public static String net_evderen_gugong_ui_create_favfolder_CreateNewFavFolderWithTypeViewModel = "net.evderen.gugong.ui.create_favfolder.CreateNewFavFolderWithTypeViewModel";

      public static String net_evderen_gugong_ui_delete_account_DeleteAccountViewModel = "net.evderen.gugong.ui.delete_account.DeleteAccountViewModel";

      public static String net_evderen_gugong_ui_exhibition_art_feeds_ExhibitionArtFeedsViewModel = "net.evderen.gugong.ui.exhibition_art_feeds.ExhibitionArtFeedsViewModel";

      public static String net_evderen_gugong_ui_exhibition_detail_ExhibitionDetailViewModel = "net.evderen.gugong.ui.exhibition_detail.ExhibitionDetailViewModel";

      public static String net_evderen_gugong_ui_exhibition_ExhibitionFeedsViewModel = "net.evderen.gugong.ui.exhibition.ExhibitionFeedsViewModel";

      public static String net_evderen_gugong_ui_exhibition_info_detail_ExhibitionInfoDetailViewModel = "net.evderen.gugong.ui.exhibition_info_detail.ExhibitionInfoDetailViewModel";

      public static String net_evderen_gugong_ui_exhibition_internal_map_ExhibitionInternalMapViewModel = "net.evderen.gugong.ui.exhibition_internal_map.ExhibitionInternalMapViewModel";

      public static String net_evderen_gugong_ui_exhibition_pictures_ExhibitionPicturesViewModel = "net.evderen.gugong.ui.exhibition_pictures.ExhibitionPicturesViewModel";

      public static String net_evderen_gugong_ui_exhibition_unit_ExhibitionUnitChildViewModel = "net.evderen.gugong.ui.exhibition_unit.ExhibitionUnitChildViewModel";

      public static String net_evderen_gugong_ui_exhibition_unit_ExhibitionUnitViewModel = "net.evderen.gugong.ui.exhibition_unit.ExhibitionUnitViewModel";

      public static String net_evderen_gugong_ui_exhibition_video_feeds_ExhibitionVideoViewModel = "net.evderen.gugong.ui.exhibition_video_feeds.ExhibitionVideoViewModel";

      public static String net_evderen_gugong_ui_exhibition_ExhibitionViewModel = "net.evderen.gugong.ui.exhibition.ExhibitionViewModel";

      public static String net_evderen_gugong_ui_explore_ExploreViewModel = "net.evderen.gugong.ui.explore.ExploreViewModel";

      public static String net_evderen_gugong_ui_favfeeds_FavArtFeedsViewModel = "net.evderen.gugong.ui.favfeeds.FavArtFeedsViewModel";

      public static String net_evderen_gugong_ui_favfeeds_FavArticleFeedsViewModel = "net.evderen.gugong.ui.favfeeds.FavArticleFeedsViewModel";

      public static String net_evderen_gugong_ui_favfolder_FavChangeItemToOtherFolderViewModel = "net.evderen.gugong.ui.favfolder.FavChangeItemToOtherFolderViewModel";

      public static String net_evderen_gugong_ui_favfeeds_FavExhibitionFeedsViewModel = "net.evderen.gugong.ui.favfeeds.FavExhibitionFeedsViewModel";

      public static String net_evderen_gugong_ui_favfeeds_FavVideoFeedsViewModel = "net.evderen.gugong.ui.favfeeds.FavVideoFeedsViewModel";

      public static String net_evderen_gugong_ui_components_viewmodel_FavViewModel = "net.evderen.gugong.ui.components.viewmodel.FavViewModel";

      public static String net_evderen_gugong_ui_feedback_FeedbackViewModel = "net.evderen.gugong.ui.feedback.FeedbackViewModel";

      public static String net_evderen_gugong_ui_components_viewmodel_FetchPinCodeViewModel = "net.evderen.gugong.ui.components.viewmodel.FetchPinCodeViewModel";

      public static String net_evderen_gugong_ui_footprint_FootprintArtFeedsViewModel = "net.evderen.gugong.ui.footprint.FootprintArtFeedsViewModel";

      public static String net_evderen_gugong_ui_footprint_FootprintArticleFeedsViewModel = "net.evderen.gugong.ui.footprint.FootprintArticleFeedsViewModel";

      public static String net_evderen_gugong_ui_footprint_FootprintExhibitionFeedsViewModel = "net.evderen.gugong.ui.footprint.FootprintExhibitionFeedsViewModel";

      public static String net_evderen_gugong_ui_footprint_FootprintVideoFeedsViewModel = "net.evderen.gugong.ui.footprint.FootprintVideoFeedsViewModel";

      public static String net_evderen_gugong_ui_forget_password_ForgetPasswordViewModel = "net.evderen.gugong.ui.forget_password.ForgetPasswordViewModel";

      public static String net_evderen_gugong_ui_internal_map_passed_exhibition_feeds_InternalMapPassedExhibitionFeedsViewModel = "net.evderen.gugong.ui.internal_map_passed_exhibition_feeds.InternalMapPassedExhibitionFeedsViewModel";

      public static String net_evderen_gugong_ui_like_feeds_LikeArtFeedsViewModel = "net.evderen.gugong.ui.like_feeds.LikeArtFeedsViewModel";

      public static String net_evderen_gugong_ui_like_feeds_LikeArticleFeedsViewModel = "net.evderen.gugong.ui.like_feeds.LikeArticleFeedsViewModel";

      public static String net_evderen_gugong_ui_like_feeds_LikeExhibitionFeedsViewModel = "net.evderen.gugong.ui.like_feeds.LikeExhibitionFeedsViewModel";

      public static String net_evderen_gugong_ui_like_feeds_LikeVideoFeedsViewModel = "net.evderen.gugong.ui.like_feeds.LikeVideoFeedsViewModel";

      public static String net_evderen_gugong_ui_components_viewmodel_LikeViewModel = "net.evderen.gugong.ui.components.viewmodel.LikeViewModel";

      public static String net_evderen_gugong_ui_internal_map_LocationViewModel = "net.evderen.gugong.ui.internal_map.LocationViewModel";

      public static String net_evderen_gugong_ui_loginorregister_login_LoginViewModel = "net.evderen.gugong.ui.loginorregister.login.LoginViewModel";

      public static String net_evderen_gugong_ui_main_MainViewModel = "net.evderen.gugong.ui.main.MainViewModel";

      public static String net_evderen_gugong_ui_panorama_feeds_PanoramaFeedsViewModel = "net.evderen.gugong.ui.panorama_feeds.PanoramaFeedsViewModel";

      public static String net_evderen_gugong_ui_picture_feeds_PictureFeedsViewModel = "net.evderen.gugong.ui.picture_feeds.PictureFeedsViewModel";

      public static String net_evderen_gugong_ui_post_comment_PostCommentViewModel = "net.evderen.gugong.ui.post_comment.PostCommentViewModel";

      public static String net_evderen_gugong_ui_profile_ProfileViewModel = "net.evderen.gugong.ui.profile.ProfileViewModel";

      public static String net_evderen_gugong_ui_notification_PushNotificationViewModel = "net.evderen.gugong.ui.notification.PushNotificationViewModel";

      public static String net_evderen_gugong_ui_register_RegisterViewModel = "net.evderen.gugong.ui.register.RegisterViewModel";

      public static String net_evderen_gugong_ui_related_exhibition_feeds_RelatedExhibitionFeedsViewModel = "net.evderen.gugong.ui.related_exhibition_feeds.RelatedExhibitionFeedsViewModel";

      public static String net_evderen_gugong_ui_favfeeds_RenameFavCollectionViewModel = "net.evderen.gugong.ui.favfeeds.RenameFavCollectionViewModel";

      public static String net_evderen_gugong_ui_search_result_SearchArtResultViewModel = "net.evderen.gugong.ui.search_result.SearchArtResultViewModel";

      public static String net_evderen_gugong_ui_search_result_SearchExhibitionResultViewModel = "net.evderen.gugong.ui.search_result.SearchExhibitionResultViewModel";

      public static String net_evderen_gugong_ui_search_SearchViewModel = "net.evderen.gugong.ui.search.SearchViewModel";

      public static String net_evderen_gugong_ui_self_published_comments_SelfPublishedCommentsViewModel = "net.evderen.gugong.ui.self_published_comments.SelfPublishedCommentsViewModel";

      public static String net_evderen_gugong_ui_splash_SplashViewModel = "net.evderen.gugong.ui.splash.SplashViewModel";

      public static String net_evderen_gugong_ui_notification_SystemNotificationViewModel = "net.evderen.gugong.ui.notification.SystemNotificationViewModel";

      public static String net_evderen_gugong_ui_video_detail_VideoDetailViewModel = "net.evderen.gugong.ui.video_detail.VideoDetailViewModel";

      public static String net_evderen_gugong_ui_video_feeds_VideoFeedsViewModel = "net.evderen.gugong.ui.video_feeds.VideoFeedsViewModel";

      public static String net_evderen_gugong_ui_want_see_detail_WantSeeDetailViewModel = "net.evderen.gugong.ui.want_see_detail.WantSeeDetailViewModel";

      public static String net_evderen_gugong_ui_want_see_exhibition_feeds_WantSeeExhibitionFeedsViewModel = "net.evderen.gugong.ui.want_see_exhibition_feeds.WantSeeExhibitionFeedsViewModel";
    }

    /**
     * Dispatches on id to construct one ViewModel; repository arguments go through the singleton's
     * cached providers, so every ViewModel of one graph gets the same repository instance, while
     * the handle comes from this ViewModelCImpl.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonCImpl singletonCImpl;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ViewModelCImpl viewModelCImpl;

      /**
       * Between 0 and 59 for the cases below.
       */
      public final int id;

      public SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Example: a request for id 1 calls bindArtRepositoryProvider.get(), which on first use
        // runs singleton id 0, then id 1 for ArtService, then museumRetrofit() with endpoint id 2
        // and client id 3, and finally passes the repository and the handle to the
        // ArtDetailSingleViewModel constructor.
        switch (id) {
          // Arguments go repository first, handle second; every case that takes the handle passes
          // it last.
          case 0: // net.evderen.gugong.ui.art_detail.ArtDetailCanScrollViewModel 
          return (T) new ArtDetailCanScrollViewModel(singletonCImpl.bindArtRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 1: // net.evderen.gugong.ui.art_detail.ArtDetailSingleViewModel 
          return (T) new ArtDetailSingleViewModel(singletonCImpl.bindArtRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 2: // net.evderen.gugong.ui.art_feeds.ArtFeedsChildViewModel 
          return (T) new ArtFeedsChildViewModel(singletonCImpl.bindArtRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          // Takes no SavedStateHandle, so it depends only on the shared art repository.
          case 3: // net.evderen.gugong.ui.art_feeds.ArtFeedsViewModel 
          return (T) new ArtFeedsViewModel(singletonCImpl.bindArtRepositoryProvider.get());

          case 4: // net.evderen.gugong.ui.article_detail.ArticleDetailViewModel 
          return (T) new ArticleDetailViewModel(singletonCImpl.bindArticleRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          // This case passes the exhibition repository, not the article repository used by case 4.
          case 5: // net.evderen.gugong.ui.article_feeds.ArticleFeedsViewModel 
          return (T) new ArticleFeedsViewModel(singletonCImpl.bindExhibitionRepositoryProvider.get());

          case 6: // net.evderen.gugong.ui.create_fav_collection.CreateNewFavCollectionViewModel 
          return (T) new CreateNewFavCollectionViewModel(singletonCImpl.bindUserRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 7: // net.evderen.gugong.ui.create_favfolder.CreateNewFavFolderWithTypeViewModel 
          return (T) new CreateNewFavFolderWithTypeViewModel(singletonCImpl.bindUserRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          // The Application comes from the same module the singleton was built with and is not
          // cached here; the same call appears in cases 40, 41, 45 and 47.
          case 8: // net.evderen.gugong.ui.delete_account.DeleteAccountViewModel 
          return (T) new DeleteAccountViewModel(singletonCImpl.bindUserRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 9: // net.evderen.gugong.ui.exhibition_art_feeds.ExhibitionArtFeedsViewModel 
          return (T) new ExhibitionArtFeedsViewModel(singletonCImpl.bindExhibitionRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 10: // net.evderen.gugong.ui.exhibition_detail.ExhibitionDetailViewModel 
          return (T) new ExhibitionDetailViewModel(singletonCImpl.bindExhibitionRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 11: // net.evderen.gugong.ui.exhibition.ExhibitionFeedsViewModel 
          // No handle either; this ViewModel gets only the exhibition repository.
          return (T) new ExhibitionFeedsViewModel(singletonCImpl.bindExhibitionRepositoryProvider.get());

          case 12: // net.evderen.gugong.ui.exhibition_info_detail.ExhibitionInfoDetailViewModel 
          return (T) new ExhibitionInfoDetailViewModel(singletonCImpl.bindExhibitionRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 13: // net.evderen.gugong.ui.exhibition_internal_map.ExhibitionInternalMapViewModel 
          return (T) new ExhibitionInternalMapViewModel(singletonCImpl.bindExhibitionRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 14: // net.evderen.gugong.ui.exhibition_pictures.ExhibitionPicturesViewModel 
          return (T) new ExhibitionPicturesViewModel(singletonCImpl.bindExhibitionRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 15: // net.evderen.gugong.ui.exhibition_unit.ExhibitionUnitChildViewModel 
          return (T) new ExhibitionUnitChildViewModel(singletonCImpl.bindExhibitionRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 16: // net.evderen.gugong.ui.exhibition_unit.ExhibitionUnitViewModel 
          return (T) new ExhibitionUnitViewModel(singletonCImpl.bindExhibitionRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 17: // net.evderen.gugong.ui.exhibition_video_feeds.ExhibitionVideoViewModel 
          return (T) new ExhibitionVideoViewModel(singletonCImpl.bindExhibitionRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 18: // net.evderen.gugong.ui.exhibition.ExhibitionViewModel 
          return (T) new ExhibitionViewModel(singletonCImpl.bindExhibitionRepositoryProvider.get());

          case 19: // net.evderen.gugong.ui.explore.ExploreViewModel 
          return (T) new ExploreViewModel(singletonCImpl.bindExploreRepositoryProvider.get());

          case 20: // net.evderen.gugong.ui.favfeeds.FavArtFeedsViewModel 
          // Cases 20 to 32 build from the user repository alone, except case 22, which also takes
          // the handle.
          return (T) new FavArtFeedsViewModel(singletonCImpl.bindUserRepositoryProvider.get());

          case 21: // net.evderen.gugong.ui.favfeeds.FavArticleFeedsViewModel 
          return (T) new FavArticleFeedsViewModel(singletonCImpl.bindUserRepositoryProvider.get());

          case 22: // net.evderen.gugong.ui.favfolder.FavChangeItemToOtherFolderViewModel 
          return (T) new FavChangeItemToOtherFolderViewModel(singletonCImpl.bindUserRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 23: // net.evderen.gugong.ui.favfeeds.FavExhibitionFeedsViewModel 
          return (T) new FavExhibitionFeedsViewModel(singletonCImpl.bindUserRepositoryProvider.get());

          case 24: // net.evderen.gugong.ui.favfeeds.FavVideoFeedsViewModel 
          return (T) new FavVideoFeedsViewModel(singletonCImpl.bindUserRepositoryProvider.get());

          case 25: // net.evderen.gugong.ui.components.viewmodel.FavViewModel 
          return (T) new FavViewModel(singletonCImpl.bindUserRepositoryProvider.get());

          case 26: // net.evderen.gugong.ui.feedback.FeedbackViewModel 
          return (T) new FeedbackViewModel(singletonCImpl.bindUserRepositoryProvider.get());

          case 27: // net.evderen.gugong.ui.components.viewmodel.FetchPinCodeViewModel 
          return (T) new FetchPinCodeViewModel(singletonCImpl.bindUserRepositoryProvider.get());

          case 28: // net.evderen.gugong.ui.footprint.FootprintArtFeedsViewModel 
          return (T) new FootprintArtFeedsViewModel(singletonCImpl.bindUserRepositoryProvider.get());

          case 29: // net.evderen.gugong.ui.footprint.FootprintArticleFeedsViewModel 
          return (T) new FootprintArticleFeedsViewModel(singletonCImpl.bindUserRepositoryProvider.get());

          case 30: // net.evderen.gugong.ui.footprint.FootprintExhibitionFeedsViewModel 
          return (T) new FootprintExhibitionFeedsViewModel(singletonCImpl.bindUserRepositoryProvider.get());

          case 31: // net.evderen.gugong.ui.footprint.FootprintVideoFeedsViewModel 
          return (T) new FootprintVideoFeedsViewModel(singletonCImpl.bindUserRepositoryProvider.get());

          case 32: // net.evderen.gugong.ui.forget_password.ForgetPasswordViewModel 
          return (T) new ForgetPasswordViewModel(singletonCImpl.bindUserRepositoryProvider.get());

          case 33: // net.evderen.gugong.ui.internal_map_passed_exhibition_feeds.InternalMapPassedExhibitionFeedsViewModel 
          // The only case with no repository at all: the ViewModel gets just the handle.
          return (T) new InternalMapPassedExhibitionFeedsViewModel(viewModelCImpl.savedStateHandle);

          case 34: // net.evderen.gugong.ui.like_feeds.LikeArtFeedsViewModel 
          return (T) new LikeArtFeedsViewModel(singletonCImpl.bindUserRepositoryProvider.get());

          case 35: // net.evderen.gugong.ui.like_feeds.LikeArticleFeedsViewModel 
          return (T) new LikeArticleFeedsViewModel(singletonCImpl.bindUserRepositoryProvider.get());

          case 36: // net.evderen.gugong.ui.like_feeds.LikeExhibitionFeedsViewModel 
          return (T) new LikeExhibitionFeedsViewModel(singletonCImpl.bindUserRepositoryProvider.get());

          case 37: // net.evderen.gugong.ui.like_feeds.LikeVideoFeedsViewModel 
          return (T) new LikeVideoFeedsViewModel(singletonCImpl.bindUserRepositoryProvider.get());

          case 38: // net.evderen.gugong.ui.components.viewmodel.LikeViewModel 
          return (T) new LikeViewModel(singletonCImpl.bindUserRepositoryProvider.get());

          case 39: // net.evderen.gugong.ui.internal_map.LocationViewModel 
          // Built from the exhibition repository alone.
          return (T) new LocationViewModel(singletonCImpl.bindExhibitionRepositoryProvider.get());

          case 40: // net.evderen.gugong.ui.loginorregister.login.LoginViewModel 
          return (T) new LoginViewModel(singletonCImpl.bindUserRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 41: // net.evderen.gugong.ui.main.MainViewModel 
          // The only case with three arguments besides the handle: Application first, then the
          // exhibition and app repositories, in that order.
          return (T) new MainViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.bindExhibitionRepositoryProvider.get(), singletonCImpl.bindAppRepositoryProvider.get());

          case 42: // net.evderen.gugong.ui.panorama_feeds.PanoramaFeedsViewModel 
          return (T) new PanoramaFeedsViewModel(singletonCImpl.bindExhibitionRepositoryProvider.get());

          case 43: // net.evderen.gugong.ui.picture_feeds.PictureFeedsViewModel 
          return (T) new PictureFeedsViewModel(singletonCImpl.bindExhibitionRepositoryProvider.get());

          case 44: // net.evderen.gugong.ui.post_comment.PostCommentViewModel 
          return (T) new PostCommentViewModel(singletonCImpl.bindUserRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 45: // net.evderen.gugong.ui.profile.ProfileViewModel 
          return (T) new ProfileViewModel(singletonCImpl.bindUserRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 46: // net.evderen.gugong.ui.notification.PushNotificationViewModel 
          return (T) new PushNotificationViewModel(singletonCImpl.bindUserRepositoryProvider.get());

          case 47: // net.evderen.gugong.ui.register.RegisterViewModel 
          return (T) new RegisterViewModel(singletonCImpl.bindUserRepositoryProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 48: // net.evderen.gugong.ui.related_exhibition_feeds.RelatedExhibitionFeedsViewModel 
          // Takes two repositories, search first and exhibition second, followed by the handle.
          return (T) new RelatedExhibitionFeedsViewModel(singletonCImpl.bindSearchRepositoryProvider.get(), singletonCImpl.bindExhibitionRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 49: // net.evderen.gugong.ui.favfeeds.RenameFavCollectionViewModel 
          return (T) new RenameFavCollectionViewModel(singletonCImpl.bindUserRepositoryProvider.get());

          case 50: // net.evderen.gugong.ui.search_result.SearchArtResultViewModel 
          return (T) new SearchArtResultViewModel(singletonCImpl.bindSearchRepositoryProvider.get());

          case 51: // net.evderen.gugong.ui.search_result.SearchExhibitionResultViewModel 
          return (T) new SearchExhibitionResultViewModel(singletonCImpl.bindSearchRepositoryProvider.get());

          case 52: // net.evderen.gugong.ui.search.SearchViewModel 
          // Unlike cases 8, 40, 41, 45 and 47, this one receives a Context from provideContext
          // rather than an Application.
          return (T) new SearchViewModel(singletonCImpl.bindSearchRepositoryProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 53: // net.evderen.gugong.ui.self_published_comments.SelfPublishedCommentsViewModel 
          return (T) new SelfPublishedCommentsViewModel(singletonCImpl.bindUserRepositoryProvider.get());

          case 54: // net.evderen.gugong.ui.splash.SplashViewModel 
          // Shares the cached app repository with MainViewModel in case 41.
          return (T) new SplashViewModel(singletonCImpl.bindAppRepositoryProvider.get());

          case 55: // net.evderen.gugong.ui.notification.SystemNotificationViewModel 
          return (T) new SystemNotificationViewModel(singletonCImpl.bindUserRepositoryProvider.get());

          case 56: // net.evderen.gugong.ui.video_detail.VideoDetailViewModel 
          return (T) new VideoDetailViewModel(singletonCImpl.bindExhibitionRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 57: // net.evderen.gugong.ui.video_feeds.VideoFeedsViewModel 
          return (T) new VideoFeedsViewModel(singletonCImpl.bindExhibitionRepositoryProvider.get());

          case 58: // net.evderen.gugong.ui.want_see_detail.WantSeeDetailViewModel 
          // Needs both the user and the exhibition repository plus the handle; case 59 takes the
          // same repositories without the handle.
          return (T) new WantSeeDetailViewModel(singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindExhibitionRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 59: // net.evderen.gugong.ui.want_see_exhibition_feeds.WantSeeExhibitionFeedsViewModel 
          return (T) new WantSeeExhibitionFeedsViewModel(singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindExhibitionRepositoryProvider.get());

          // Ids beyond 59 throw AssertionError with the id, so a new ViewModel needs a provider
          // field, an id in initialize(), a case here, and an entry in both maps and both
          // LazyClassKeyProvider classes.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
