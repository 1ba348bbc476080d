package net.evderen.gugong.ui.create_fav_collection;

/**
 * Injection entry point for CreateNewFavCollectionFragment, implemented by the generated
 * component.
 */
public interface CreateNewFavCollectionFragment_GeneratedInjector {
  void injectCreateNewFavCollectionFragment(CreateNewFavCollectionFragment createNewFavCollectionFragment);
}
