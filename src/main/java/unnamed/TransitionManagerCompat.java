/*
 * Starts scene transitions on a view group in two phases. First, beginTransition or
 * beginSeekableTransition marks the group pending, pauses transitions already running on it, calls
 * playTransition(true) on a clone, exits the current scene and hooks a pre-draw listener. On the
 * next pre-draw, the listener clears the pending mark and records the transition in a per-thread
 * map of running ones. It then calls playTransition(false), resumes the paused transitions and
 * begins the new one. If the group detaches first, the transition is cancelled instead. A group
 * that is already pending or not yet laid out is ignored.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class TransitionManagerCompat {

    /**
     * Used when beginTransition receives null; only a clone of it is set up and started here.
     */
    public static Transition defaultTransition = new AutoTransition();
    /**
     * Each thread has its own map, held through a WeakReference; getRunningTransitions builds a
     * new one if the reference was cleared.
     */
    public static ThreadLocal<WeakReference<IndexedArrayMap<ViewGroup, ArrayList<Transition>>>>
            runningTransitions = new ThreadLocal<>();

    /**
     * Holds groups that have begun a transition but not yet reached their pre-draw. Membership
     * blocks a second begin on the same group until onPreDraw or a detach removes it.
     */
    public static ArrayList<ViewGroup> pendingGroups = new ArrayList<>();

    public static void beginTransition(final ViewGroup sceneRoot, Transition transition) {
        // A second call before the pending pre-draw runs is dropped, and so is a group without
        // layout.
        if (!pendingGroups.contains(sceneRoot) && sceneRoot.isLaidOut()) {
            pendingGroups.add(sceneRoot);

            if (transition == null) {
                transition = defaultTransition;
            }
            final Transition transitionClone = transition.clone();
            setupTransition(sceneRoot, transitionClone);
            Scene.setCurrentScene(sceneRoot, null);
            addTransitionListeners(sceneRoot, transitionClone);
        }
    }

    public static TransitionSeekController beginSeekableTransition(
            final ViewGroup sceneRoot, Transition transition) {
        // Seeking is offered only from API 34 onward. Earlier versions, pending groups and groups
        // not laid out get null, and nothing starts.
        final boolean isLaidOutInVeryFirstDraw =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE;
        if (!isLaidOutInVeryFirstDraw || pendingGroups.contains(sceneRoot)
                        || !sceneRoot.isLaidOut()) {
            return null;
        }

        // This check comes after the early returns, so a non-seekable transition on an ineligible
        // group yields null rather than this exception.
        if (!transition.isSeekable()) {
            throw new IllegalArgumentException("The Transition must support seeking.");
        }

        pendingGroups.add(sceneRoot);
        final Transition transitionClone = transition.clone();
        // Setup and listeners act on the wrapper, and the wrapper's seek controller is what the
        // caller receives.
        SeekableTransition seekableTransition = new SeekableTransition();
        seekableTransition.setTransition(transitionClone);
        setupTransition(sceneRoot, seekableTransition);
        Scene.setCurrentScene(sceneRoot, null);
        addTransitionListeners(sceneRoot, seekableTransition);
        // Requests a draw so the pre-draw listener fires and the transition starts.
        sceneRoot.invalidate();
        return seekableTransition.getSeekController();
    }

    /**
     * Returns this thread's map, creating and storing a new one if none was set or the weak
     * reference was cleared.
     */
    public static IndexedArrayMap<ViewGroup, ArrayList<Transition>> getRunningTransitions() {
        WeakReference<IndexedArrayMap<ViewGroup, ArrayList<Transition>>> runningTransitions =
                TransitionManagerCompat.runningTransitions.get();
        IndexedArrayMap<ViewGroup, ArrayList<Transition>> transitions = null;
        if (runningTransitions != null) {
            transitions = runningTransitions.get();
        }
        if (transitions == null) {
            transitions = new IndexedArrayMap<ViewGroup, ArrayList<Transition>>();
            runningTransitions = new WeakReference<>(transitions);
            TransitionManagerCompat.runningTransitions.set(runningTransitions);
        }
        return transitions;
    }

    public static void addTransitionListeners(final ViewGroup sceneRoot,
                                              final Transition transition) {
        if ((transition == null) || (sceneRoot == null)) {
            return;
        }

        // One object serves both roles: it starts the transition on pre-draw and cancels it if the
        // group detaches first.
        TransitionPreDrawListener enter = new TransitionPreDrawListener(transition, sceneRoot);

        sceneRoot.addOnAttachStateChangeListener(enter);
        sceneRoot.getViewTreeObserver().addOnPreDrawListener(enter);
    }

    public static void setupTransition(ViewGroup sceneRoot, Transition transition) {
        IndexedArrayMap<ViewGroup, ArrayList<Transition>> runningTransitions =
                getRunningTransitions();
        ArrayList<Transition> previousTransitions = runningTransitions.get(sceneRoot);

        // Transitions already running on the group are paused here; onPreDraw resumes them after
        // the new transition's playTransition(false).
        if ((previousTransitions != null) && (previousTransitions.size() > 0)) {
            for (final Transition previousTransition : previousTransitions) {
                previousTransition.pause(sceneRoot);
            }
        }
        if (transition != null) {
            transition.playTransition(sceneRoot, true);
        }

        // Exits the current scene if there is one; both begin methods then set the group's current
        // scene to null.
        Scene scene = Scene.getCurrentScene(sceneRoot);
        if (scene != null) {
            scene.exit();
        }
    }

    public static class TransitionPreDrawListener implements ViewTreeObserver.OnPreDrawListener,
            View.OnAttachStateChangeListener {

        public Transition transition;
        public ViewGroup sceneRoot;

        public TransitionPreDrawListener(Transition transition, ViewGroup sceneRoot) {
            this.transition = transition;
            this.sceneRoot = sceneRoot;
        }

        /**
         * Both callbacks are unregistered together, so whichever of pre-draw or detach comes first
         * is the only one handled.
         */
        public final void removeListeners() {
            sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
            sceneRoot.removeOnAttachStateChangeListener(this);
        }

        @Override
        public boolean onPreDraw() {
            removeListeners();

            // Don't start the transition if it has been cancelled before
            // the first draw after the transition has begin.
            if (!pendingGroups.remove(sceneRoot)) {
                // Returning true lets the frame draw whether or not a transition starts.
                return true;
            }

            final IndexedArrayMap<ViewGroup, ArrayList<Transition>> runningTransitions =
                    getRunningTransitions();
            ArrayList<Transition> currentTransitions = runningTransitions.get(sceneRoot);
            ArrayList<Transition> previousTransitions = null;
            // The first transition on a group creates its list. Otherwise the existing entries are
            // copied before adding, so only those earlier transitions are resumed below.
            if (currentTransitions == null) {
                currentTransitions = new ArrayList<Transition>();
                runningTransitions.put(sceneRoot, currentTransitions);
            } else if (currentTransitions.size() > 0) {
                previousTransitions = new ArrayList<>(currentTransitions);
            }
            currentTransitions.add(transition);
            // When the transition ends, it removes itself from the group's list and drops this
            // listener, keeping the map to live transitions.
            transition.addListener(new TransitionListener() {
                @Override
                public void onTransitionEnd(Transition transition) {
                    ArrayList<Transition> currentTransitions = runningTransitions.get(sceneRoot);
                    currentTransitions.remove(transition);
                    transition.removeListener(this);
                }
            });

            // Completes the playTransition(true) call made in setupTransition, and runs before the
            // earlier transitions resume and before begin.
            transition.playTransition(sceneRoot, false);
            if (previousTransitions != null) {
                for (Transition previousTransition : previousTransitions) {
                    previousTransition.resume(sceneRoot);
                }
            }
            transition.begin(sceneRoot);

            return true;
        }

        @Override
        public void onViewAttachedToWindow(View v) {
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // Runs only if detach comes before the pre-draw. The group is unmarked, the
            // transitions paused by setupTransition are resumed, and this transition is cancelled
            // so it never begins.
            removeListeners();
            pendingGroups.remove(sceneRoot);
            final ArrayList<Transition> currentTransitions =
                    getRunningTransitions().get(sceneRoot);
            if (currentTransitions != null && currentTransitions.size() > 0) {
                for (final Transition t : currentTransitions) {
                    t.resume(sceneRoot);
                }
            }
            this.transition.cancel(true);
        }
    }
}
