package unnamed;

import android.view.ViewGroup;

/**
 * Scene stored as a tag on its scene root; runs an exit action when it is left.
 */
public class Scene {

    public ViewGroup sceneRoot;
    public Runnable exitAction;

    /**
     * Returns null when nothing is stored under the tag key. Anything other than a Scene stored
     * there makes the cast throw.
     */
    public static Scene getCurrentScene(ViewGroup view) {
        return (Scene) view.getTag(TransitionViewIds.transition_current_scene);
    }

    /**
     * Passing null clears the current scene, so a later exit() on any scene of this root does
     * nothing.
     */
    public static void setCurrentScene(ViewGroup view, Scene scene) {
        view.setTag(TransitionViewIds.transition_current_scene, scene);
    }

    public void exit() {
        // Only exit this scene if the scene is the current scene.
        if (getCurrentScene(sceneRoot) == this && exitAction != null) {
            exitAction.run();
        }
    }
}
