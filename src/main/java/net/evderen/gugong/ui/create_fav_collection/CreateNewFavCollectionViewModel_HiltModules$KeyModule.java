package net.evderen.gugong.ui.create_fav_collection;

/**
 * Always returns true; the method only marks the view model as a binding key.
 */
public final class CreateNewFavCollectionViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
