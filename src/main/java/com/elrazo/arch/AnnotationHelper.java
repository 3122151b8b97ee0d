package com.elrazo.arch;

/**
 * Builds the presenter that a class's {@link Viewable} annotation names.
 */
public class AnnotationHelper {

    public static BaseMVPContract.Presenter createPresenter(Class<?> cls) {
        Viewable viewable = cls.getAnnotation(Viewable.class);
        try {
            return viewable.presenter().newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            throw new MvpException("Could not create " + cls.getName() + "'s presenter", e);
        }
    }
}
