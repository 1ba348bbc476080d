/*
 * Declares the app's Dagger component tree for Hilt. Each small builder module names one
 * subcomponent as a child of whichever component lists the module, and binds the child's Builder
 * to Hilt's builder interface. Following those modules gives SingletonC at the root, then
 * ActivityRetainedC, then ActivityC and ViewModelC side by side. FragmentC and ViewC sit under
 * ActivityC, and ViewWithFragmentC sits under FragmentC. Each component also implements the
 * injector and entry-point interfaces that Hilt's component managers cast it to when they inject
 * an Android class or fetch a child builder.
 */
package net.evderen.gugong;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

import net.evderen.gugong.di.ApiModule;
import net.evderen.gugong.di.NetworkModule;
import net.evderen.gugong.di.RepositoryModule;
import net.evderen.gugong.ui.app_upgrade.AppUpgradeActivity_GeneratedInjector;
import net.evderen.gugong.ui.art_detail.ArtDetailCanScrollFragment_GeneratedInjector;
import net.evderen.gugong.ui.art_detail.ArtDetailCanScrollViewModel_HiltModules;
import net.evderen.gugong.ui.art_detail.ArtDetailSingleFragment_GeneratedInjector;
import net.evderen.gugong.ui.art_detail.ArtDetailSingleViewModel_HiltModules;
import net.evderen.gugong.ui.art_feeds.ArtFeedsChildFragment_GeneratedInjector;
import net.evderen.gugong.ui.art_feeds.ArtFeedsChildViewModel_HiltModules;
import net.evderen.gugong.ui.art_feeds.ArtFeedsFragment_GeneratedInjector;
import net.evderen.gugong.ui.art_feeds.ArtFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.article_detail.ArticleDetailFragment_GeneratedInjector;
import net.evderen.gugong.ui.article_detail.ArticleDetailViewModel_HiltModules;
import net.evderen.gugong.ui.article_feeds.ArticleFeedsFragment_GeneratedInjector;
import net.evderen.gugong.ui.article_feeds.ArticleFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.base.BasicActivity_GeneratedInjector;
import net.evderen.gugong.ui.base.BasicSingleTaskActivity_GeneratedInjector;
import net.evderen.gugong.ui.components.viewmodel.FavViewModel_HiltModules;
import net.evderen.gugong.ui.components.viewmodel.FetchPinCodeViewModel_HiltModules;
import net.evderen.gugong.ui.components.viewmodel.LikeViewModel_HiltModules;
import net.evderen.gugong.ui.create_fav_collection.CreateNewFavCollectionFragment_GeneratedInjector;
import net.evderen.gugong.ui.create_fav_collection.CreateNewFavCollectionViewModel_HiltModules;
import net.evderen.gugong.ui.create_favfolder.CreateNewFavFolderWithTypeFragment_GeneratedInjector;
import net.evderen.gugong.ui.create_favfolder.CreateNewFavFolderWithTypeViewModel_HiltModules;
import net.evderen.gugong.ui.delete_account.DeleteAccountFragment_GeneratedInjector;
import net.evderen.gugong.ui.delete_account.DeleteAccountViewModel_HiltModules;
import net.evderen.gugong.ui.exhibition.ExhibitionFeedsFragment_GeneratedInjector;
import net.evderen.gugong.ui.exhibition.ExhibitionFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.exhibition.ExhibitionFragment_GeneratedInjector;
import net.evderen.gugong.ui.exhibition.ExhibitionViewModel_HiltModules;
import net.evderen.gugong.ui.exhibition_art_feeds.ArtFeedsForExhibitionFragment_GeneratedInjector;
import net.evderen.gugong.ui.exhibition_art_feeds.ExhibitionArtFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.exhibition_detail.ExhibitionDetailFragment_GeneratedInjector;
import net.evderen.gugong.ui.exhibition_detail.ExhibitionDetailViewModel_HiltModules;
import net.evderen.gugong.ui.exhibition_info_detail.ExhibitionInfoDetailFragment_GeneratedInjector;
import net.evderen.gugong.ui.exhibition_info_detail.ExhibitionInfoDetailViewModel_HiltModules;
import net.evderen.gugong.ui.exhibition_internal_map.ExhibitionInternalMapViewModel_HiltModules;
import net.evderen.gugong.ui.exhibition_internal_map.InternalMapWithExhibitionLocationFragment_GeneratedInjector;
import net.evderen.gugong.ui.exhibition_pictures.ExhibitionPicturesFragment_GeneratedInjector;
import net.evderen.gugong.ui.exhibition_pictures.ExhibitionPicturesViewModel_HiltModules;
import net.evderen.gugong.ui.exhibition_unit.ExhibitionUnitChildFragment_GeneratedInjector;
import net.evderen.gugong.ui.exhibition_unit.ExhibitionUnitChildViewModel_HiltModules;
import net.evderen.gugong.ui.exhibition_unit.ExhibitionUnitFragment_GeneratedInjector;
import net.evderen.gugong.ui.exhibition_unit.ExhibitionUnitViewModel_HiltModules;
import net.evderen.gugong.ui.exhibition_video_feeds.ExhibitionVideoFragment_GeneratedInjector;
import net.evderen.gugong.ui.exhibition_video_feeds.ExhibitionVideoViewModel_HiltModules;
import net.evderen.gugong.ui.explore.ExploreFragment_GeneratedInjector;
import net.evderen.gugong.ui.explore.ExploreViewModel_HiltModules;
import net.evderen.gugong.ui.favfeeds.FavArtFeedsFragment_GeneratedInjector;
import net.evderen.gugong.ui.favfeeds.FavArtFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.favfeeds.FavArticleFeedsFragment_GeneratedInjector;
import net.evderen.gugong.ui.favfeeds.FavArticleFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.favfeeds.FavExhibitionFeedsFragment_GeneratedInjector;
import net.evderen.gugong.ui.favfeeds.FavExhibitionFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.favfeeds.FavVideoFeedsFragment_GeneratedInjector;
import net.evderen.gugong.ui.favfeeds.FavVideoFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.favfeeds.RenameFavCollectionBottomSheetDialog_GeneratedInjector;
import net.evderen.gugong.ui.favfeeds.RenameFavCollectionViewModel_HiltModules;
import net.evderen.gugong.ui.favfolder.FavChangeItemToOtherFolderFragment_GeneratedInjector;
import net.evderen.gugong.ui.favfolder.FavChangeItemToOtherFolderViewModel_HiltModules;
import net.evderen.gugong.ui.feedback.FeedbackFragment_GeneratedInjector;
import net.evderen.gugong.ui.feedback.FeedbackViewModel_HiltModules;
import net.evderen.gugong.ui.footprint.FootprintArtFeedsFragment_GeneratedInjector;
import net.evderen.gugong.ui.footprint.FootprintArtFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.footprint.FootprintArticleFeedsFragment_GeneratedInjector;
import net.evderen.gugong.ui.footprint.FootprintArticleFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.footprint.FootprintExhibitionFeedsFragment_GeneratedInjector;
import net.evderen.gugong.ui.footprint.FootprintExhibitionFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.footprint.FootprintFeedsFragment_GeneratedInjector;
import net.evderen.gugong.ui.footprint.FootprintVideoFeedsFragment_GeneratedInjector;
import net.evderen.gugong.ui.footprint.FootprintVideoFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.forget_password.ForgetPasswordFragment_GeneratedInjector;
import net.evderen.gugong.ui.forget_password.ForgetPasswordViewModel_HiltModules;
import net.evderen.gugong.ui.internal_map.InternalMapFragment_GeneratedInjector;
import net.evderen.gugong.ui.internal_map.LocationViewModel_HiltModules;
import net.evderen.gugong.ui.internal_map_passed_exhibition_feeds.InternalMapPassedExhibitionFeedsFragment_GeneratedInjector;
import net.evderen.gugong.ui.internal_map_passed_exhibition_feeds.InternalMapPassedExhibitionFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.like_feeds.LikeArtFeedsFragment_GeneratedInjector;
import net.evderen.gugong.ui.like_feeds.LikeArtFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.like_feeds.LikeArticleFeedsFragment_GeneratedInjector;
import net.evderen.gugong.ui.like_feeds.LikeArticleFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.like_feeds.LikeExhibitionFeedsFragment_GeneratedInjector;
import net.evderen.gugong.ui.like_feeds.LikeExhibitionFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.like_feeds.LikeFeedsFragment_GeneratedInjector;
import net.evderen.gugong.ui.like_feeds.LikeVideoFeedsFragment_GeneratedInjector;
import net.evderen.gugong.ui.like_feeds.LikeVideoFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.login.LoginFragment_GeneratedInjector;
import net.evderen.gugong.ui.loginorregister.login.LoginViewModel_HiltModules;
import net.evderen.gugong.ui.main.MainActivity_GeneratedInjector;
import net.evderen.gugong.ui.main.MainViewModel_HiltModules;
import net.evderen.gugong.ui.notification.NotificationFragment_GeneratedInjector;
import net.evderen.gugong.ui.notification.PushNotificationFragment_GeneratedInjector;
import net.evderen.gugong.ui.notification.PushNotificationViewModel_HiltModules;
import net.evderen.gugong.ui.notification.SystemNotificationFragment_GeneratedInjector;
import net.evderen.gugong.ui.notification.SystemNotificationViewModel_HiltModules;
import net.evderen.gugong.ui.panorama_feeds.PanoramaFeedsFragment_GeneratedInjector;
import net.evderen.gugong.ui.panorama_feeds.PanoramaFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.picture_feeds.PictureFeedsFragment_GeneratedInjector;
import net.evderen.gugong.ui.picture_feeds.PictureFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.picture_viewer.PictureViewerActivity_GeneratedInjector;
import net.evderen.gugong.ui.post_comment.PostCommentFragment_GeneratedInjector;
import net.evderen.gugong.ui.post_comment.PostCommentViewModel_HiltModules;
import net.evderen.gugong.ui.profile.ProfileFragment_GeneratedInjector;
import net.evderen.gugong.ui.profile.ProfileViewModel_HiltModules;
import net.evderen.gugong.ui.register.RegisterFragment_GeneratedInjector;
import net.evderen.gugong.ui.register.RegisterViewModel_HiltModules;
import net.evderen.gugong.ui.related_exhibition_feeds.RelatedExhibitionFeedsFragment_GeneratedInjector;
import net.evderen.gugong.ui.related_exhibition_feeds.RelatedExhibitionFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.search.SearchFragment_GeneratedInjector;
import net.evderen.gugong.ui.search.SearchViewModel_HiltModules;
import net.evderen.gugong.ui.search_result.SearchArtResultFragment_GeneratedInjector;
import net.evderen.gugong.ui.search_result.SearchArtResultViewModel_HiltModules;
import net.evderen.gugong.ui.search_result.SearchExhibitionResultFragment_GeneratedInjector;
import net.evderen.gugong.ui.search_result.SearchExhibitionResultViewModel_HiltModules;
import net.evderen.gugong.ui.search_result.SearchResultFragment_GeneratedInjector;
import net.evderen.gugong.ui.self_published_comments.SelfPublishedCommentsFragment_GeneratedInjector;
import net.evderen.gugong.ui.self_published_comments.SelfPublishedCommentsViewModel_HiltModules;
import net.evderen.gugong.ui.splash.SplashActivity_GeneratedInjector;
import net.evderen.gugong.ui.splash.SplashViewModel_HiltModules;
import net.evderen.gugong.ui.video_detail.VideoDetailActivity_GeneratedInjector;
import net.evderen.gugong.ui.video_detail.VideoDetailViewModel_HiltModules;
import net.evderen.gugong.ui.video_feeds.VideoFeedsFragment_GeneratedInjector;
import net.evderen.gugong.ui.video_feeds.VideoFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.want_see_detail.WantSeeDetailFragment_GeneratedInjector;
import net.evderen.gugong.ui.want_see_detail.WantSeeDetailViewModel_HiltModules;
import net.evderen.gugong.ui.want_see_exhibition_feeds.WantSeeExhibitionFeedsFragment_GeneratedInjector;
import net.evderen.gugong.ui.want_see_exhibition_feeds.WantSeeExhibitionFeedsViewModel_HiltModules;
import net.evderen.gugong.ui.widget.FavView_GeneratedInjector;
import net.evderen.gugong.ui.widget.LikeView_GeneratedInjector;

/**
 * A holder with no instances whose private constructor blocks creation; Dagger reads only its
 * nested modules and components.
 */
public final class MuseumApplication_HiltComponents {
  private MuseumApplication_HiltComponents() {
  }

  @Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Names ActivityRetainedC as a subcomponent of SingletonC, the one component here that lists
   * this module. As a child, ActivityRetainedC and everything below it can use any binding in
   * SingletonC's modules.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * Exposes ActivityRetainedC.Builder as ActivityRetainedComponentBuilder. SingletonC implements
     * the retained-component builder entry point, through which Hilt's manager fetches this
     * builder from the singleton component.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Names FragmentC as a subcomponent. ActivityC lists this module, so each fragment component is
   * a child of an activity component and can use its bindings, but not the other way round.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  abstract interface FragmentCBuilderModule {
    /**
     * Maps FragmentComponentBuilder to FragmentC.Builder, which is handed out through the fragment
     * builder entry point that ActivityC implements.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Names ViewC as a subcomponent. ActivityC lists this module, so views injected through ViewC
   * see activity, retained and singleton bindings, but none from a fragment.
   */
  @Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  abstract interface ViewCBuilderModule {
    /**
     * Maps ViewComponentBuilder to ViewC.Builder, which is reached through the view builder entry
     * point on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Names ViewModelC as a subcomponent of ActivityRetainedC, which lists this module. ViewModel
   * components are therefore siblings of activity components rather than their children, and
   * cannot see activity-scoped bindings.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  abstract interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelComponentBuilder to ViewModelC.Builder, so Hilt's ViewModel factory can build
     * a fresh component for each ViewModel it creates.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Names ViewWithFragmentC as a subcomponent. FragmentC lists this module, which makes FragmentC
   * the parent of views built with fragment bindings.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Maps ViewWithFragmentComponentBuilder to ViewWithFragmentC.Builder, which is fetched through
     * the entry point that FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ApiModule.class,
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          RepositoryModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MuseumApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          ViewModelCBuilderModule.class,
          ArtDetailCanScrollViewModel_HiltModules.KeyModule.class,
          ArtDetailSingleViewModel_HiltModules.KeyModule.class,
          ArtFeedsChildViewModel_HiltModules.KeyModule.class,
          ArtFeedsViewModel_HiltModules.KeyModule.class,
          ArticleDetailViewModel_HiltModules.KeyModule.class,
          ArticleFeedsViewModel_HiltModules.KeyModule.class,
          FavViewModel_HiltModules.KeyModule.class,
          FetchPinCodeViewModel_HiltModules.KeyModule.class,
          LikeViewModel_HiltModules.KeyModule.class,
          CreateNewFavCollectionViewModel_HiltModules.KeyModule.class,
          CreateNewFavFolderWithTypeViewModel_HiltModules.KeyModule.class,
          DeleteAccountViewModel_HiltModules.KeyModule.class,
          ExhibitionFeedsViewModel_HiltModules.KeyModule.class,
          ExhibitionViewModel_HiltModules.KeyModule.class,
          ExhibitionArtFeedsViewModel_HiltModules.KeyModule.class,
          ExhibitionDetailViewModel_HiltModules.KeyModule.class,
          ExhibitionInfoDetailViewModel_HiltModules.KeyModule.class,
          ExhibitionInternalMapViewModel_HiltModules.KeyModule.class,
          ExhibitionPicturesViewModel_HiltModules.KeyModule.class,
          ExhibitionUnitChildViewModel_HiltModules.KeyModule.class,
          ExhibitionUnitViewModel_HiltModules.KeyModule.class,
          ExhibitionVideoViewModel_HiltModules.KeyModule.class,
          ExploreViewModel_HiltModules.KeyModule.class,
          FavArtFeedsViewModel_HiltModules.KeyModule.class,
          FavArticleFeedsViewModel_HiltModules.KeyModule.class,
          FavExhibitionFeedsViewModel_HiltModules.KeyModule.class,
          FavVideoFeedsViewModel_HiltModules.KeyModule.class,
          RenameFavCollectionViewModel_HiltModules.KeyModule.class,
          FavChangeItemToOtherFolderViewModel_HiltModules.KeyModule.class,
          FeedbackViewModel_HiltModules.KeyModule.class,
          FootprintArtFeedsViewModel_HiltModules.KeyModule.class,
          FootprintArticleFeedsViewModel_HiltModules.KeyModule.class,
          FootprintExhibitionFeedsViewModel_HiltModules.KeyModule.class,
          FootprintVideoFeedsViewModel_HiltModules.KeyModule.class,
          ForgetPasswordViewModel_HiltModules.KeyModule.class,
          LocationViewModel_HiltModules.KeyModule.class,
          InternalMapPassedExhibitionFeedsViewModel_HiltModules.KeyModule.class,
          LikeArtFeedsViewModel_HiltModules.KeyModule.class,
          LikeArticleFeedsViewModel_HiltModules.KeyModule.class,
          LikeExhibitionFeedsViewModel_HiltModules.KeyModule.class,
          LikeVideoFeedsViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          PushNotificationViewModel_HiltModules.KeyModule.class,
          SystemNotificationViewModel_HiltModules.KeyModule.class,
          PanoramaFeedsViewModel_HiltModules.KeyModule.class,
          PictureFeedsViewModel_HiltModules.KeyModule.class,
          PostCommentViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          RelatedExhibitionFeedsViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SearchArtResultViewModel_HiltModules.KeyModule.class,
          SearchExhibitionResultViewModel_HiltModules.KeyModule.class,
          SelfPublishedCommentsViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          VideoDetailViewModel_HiltModules.KeyModule.class,
          VideoFeedsViewModel_HiltModules.KeyModule.class,
          WantSeeDetailViewModel_HiltModules.KeyModule.class,
          WantSeeExhibitionFeedsViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // ActivityRetainedC's builder. Extending ActivityRetainedComponentBuilder gives it Hilt's
    // build methods, and the @Binds in ActivityRetainedCBuilderModule lets Hilt request it by that
    // type.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ViewCBuilderModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements AppUpgradeActivity_GeneratedInjector,
      BasicActivity_GeneratedInjector,
      BasicSingleTaskActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      PictureViewerActivity_GeneratedInjector,
      VideoDetailActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityC's builder. Hilt's activity component manager obtains it through
    // ActivityComponentBuilderEntryPoint, which ActivityRetainedC implements.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ArtDetailCanScrollViewModel_HiltModules.BindsModule.class,
          ArtDetailSingleViewModel_HiltModules.BindsModule.class,
          ArtFeedsChildViewModel_HiltModules.BindsModule.class,
          ArtFeedsViewModel_HiltModules.BindsModule.class,
          ArticleDetailViewModel_HiltModules.BindsModule.class,
          ArticleFeedsViewModel_HiltModules.BindsModule.class,
          FavViewModel_HiltModules.BindsModule.class,
          FetchPinCodeViewModel_HiltModules.BindsModule.class,
          LikeViewModel_HiltModules.BindsModule.class,
          CreateNewFavCollectionViewModel_HiltModules.BindsModule.class,
          CreateNewFavFolderWithTypeViewModel_HiltModules.BindsModule.class,
          DeleteAccountViewModel_HiltModules.BindsModule.class,
          ExhibitionFeedsViewModel_HiltModules.BindsModule.class,
          ExhibitionViewModel_HiltModules.BindsModule.class,
          ExhibitionArtFeedsViewModel_HiltModules.BindsModule.class,
          ExhibitionDetailViewModel_HiltModules.BindsModule.class,
          ExhibitionInfoDetailViewModel_HiltModules.BindsModule.class,
          ExhibitionInternalMapViewModel_HiltModules.BindsModule.class,
          ExhibitionPicturesViewModel_HiltModules.BindsModule.class,
          ExhibitionUnitChildViewModel_HiltModules.BindsModule.class,
          ExhibitionUnitViewModel_HiltModules.BindsModule.class,
          ExhibitionVideoViewModel_HiltModules.BindsModule.class,
          ExploreViewModel_HiltModules.BindsModule.class,
          FavArtFeedsViewModel_HiltModules.BindsModule.class,
          FavArticleFeedsViewModel_HiltModules.BindsModule.class,
          FavExhibitionFeedsViewModel_HiltModules.BindsModule.class,
          FavVideoFeedsViewModel_HiltModules.BindsModule.class,
          RenameFavCollectionViewModel_HiltModules.BindsModule.class,
          FavChangeItemToOtherFolderViewModel_HiltModules.BindsModule.class,
          FeedbackViewModel_HiltModules.BindsModule.class,
          FootprintArtFeedsViewModel_HiltModules.BindsModule.class,
          FootprintArticleFeedsViewModel_HiltModules.BindsModule.class,
          FootprintExhibitionFeedsViewModel_HiltModules.BindsModule.class,
          FootprintVideoFeedsViewModel_HiltModules.BindsModule.class,
          ForgetPasswordViewModel_HiltModules.BindsModule.class,
          LocationViewModel_HiltModules.BindsModule.class,
          InternalMapPassedExhibitionFeedsViewModel_HiltModules.BindsModule.class,
          LikeArtFeedsViewModel_HiltModules.BindsModule.class,
          LikeArticleFeedsViewModel_HiltModules.BindsModule.class,
          LikeExhibitionFeedsViewModel_HiltModules.BindsModule.class,
          LikeVideoFeedsViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          PushNotificationViewModel_HiltModules.BindsModule.class,
          SystemNotificationViewModel_HiltModules.BindsModule.class,
          PanoramaFeedsViewModel_HiltModules.BindsModule.class,
          PictureFeedsViewModel_HiltModules.BindsModule.class,
          PostCommentViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          RelatedExhibitionFeedsViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SearchArtResultViewModel_HiltModules.BindsModule.class,
          SearchExhibitionResultViewModel_HiltModules.BindsModule.class,
          SelfPublishedCommentsViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          VideoDetailViewModel_HiltModules.BindsModule.class,
          VideoFeedsViewModel_HiltModules.BindsModule.class,
          WantSeeDetailViewModel_HiltModules.BindsModule.class,
          WantSeeExhibitionFeedsViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Requested as ViewModelComponentBuilder through ViewModelCBuilderModule whenever the factory
    // needs a fresh component.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements FavView_GeneratedInjector,
      LikeView_GeneratedInjector,
      ViewComponent,
      GeneratedComponent {
    /**
     * ViewC's builder, returned for ViewComponentBuilder by ViewCBuilderModule and fetched through
     * the view builder entry point on ActivityC.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements ArtDetailCanScrollFragment_GeneratedInjector,
      ArtDetailSingleFragment_GeneratedInjector,
      ArtFeedsChildFragment_GeneratedInjector,
      ArtFeedsFragment_GeneratedInjector,
      ArticleDetailFragment_GeneratedInjector,
      ArticleFeedsFragment_GeneratedInjector,
      CreateNewFavCollectionFragment_GeneratedInjector,
      CreateNewFavFolderWithTypeFragment_GeneratedInjector,
      DeleteAccountFragment_GeneratedInjector,
      ExhibitionFeedsFragment_GeneratedInjector,
      ExhibitionFragment_GeneratedInjector,
      ArtFeedsForExhibitionFragment_GeneratedInjector,
      ExhibitionDetailFragment_GeneratedInjector,
      ExhibitionInfoDetailFragment_GeneratedInjector,
      InternalMapWithExhibitionLocationFragment_GeneratedInjector,
      ExhibitionPicturesFragment_GeneratedInjector,
      ExhibitionUnitChildFragment_GeneratedInjector,
      ExhibitionUnitFragment_GeneratedInjector,
      ExhibitionVideoFragment_GeneratedInjector,
      ExploreFragment_GeneratedInjector,
      InternalMapFragment_GeneratedInjector,
      InternalMapPassedExhibitionFeedsFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      NotificationFragment_GeneratedInjector,
      PushNotificationFragment_GeneratedInjector,
      SystemNotificationFragment_GeneratedInjector,
      PanoramaFeedsFragment_GeneratedInjector,
      PictureFeedsFragment_GeneratedInjector,
      PostCommentFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      LikeArtFeedsFragment_GeneratedInjector,
      LikeArticleFeedsFragment_GeneratedInjector,
      LikeExhibitionFeedsFragment_GeneratedInjector,
      LikeFeedsFragment_GeneratedInjector,
      LikeVideoFeedsFragment_GeneratedInjector,
      FootprintArtFeedsFragment_GeneratedInjector,
      FootprintArticleFeedsFragment_GeneratedInjector,
      FootprintExhibitionFeedsFragment_GeneratedInjector,
      FootprintFeedsFragment_GeneratedInjector,
      FootprintVideoFeedsFragment_GeneratedInjector,
      ForgetPasswordFragment_GeneratedInjector,
      RegisterFragment_GeneratedInjector,
      RelatedExhibitionFeedsFragment_GeneratedInjector,
      RenameFavCollectionBottomSheetDialog_GeneratedInjector,
      FavChangeItemToOtherFolderFragment_GeneratedInjector,
      FeedbackFragment_GeneratedInjector,
      FavArtFeedsFragment_GeneratedInjector,
      FavArticleFeedsFragment_GeneratedInjector,
      FavExhibitionFeedsFragment_GeneratedInjector,
      FavVideoFeedsFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      SearchArtResultFragment_GeneratedInjector,
      SearchExhibitionResultFragment_GeneratedInjector,
      SearchResultFragment_GeneratedInjector,
      SelfPublishedCommentsFragment_GeneratedInjector,
      VideoFeedsFragment_GeneratedInjector,
      WantSeeDetailFragment_GeneratedInjector,
      WantSeeExhibitionFeedsFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentC's builder, requested as FragmentComponentBuilder and handed out by the fragment
    // builder entry point on ActivityC.
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder for ViewWithFragmentC, returned when ViewWithFragmentComponentBuilder is requested.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
