/*
 * Filters and orders a camera's supported output sizes for one use case. filterSizes sorts the
 * sizes and keeps those whose area lies between a maximum and a minimum, where the maximum is the
 * configured max resolution capped by the first sorted size. It then either trims the list by a
 * preferred size or, once an aspect ratio is chosen, groups the sizes by ratio, trims each group
 * and joins the groups in ranked order. The preferred size and the ratio come from the image
 * config, with the target resolution first rotated to sensor orientation.
 */
package unnamed;

import android.util.Rational;
import android.util.Size;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResolutionFilter {
    public final int sensorOrientation;
    public final int lensFacing;
    public final Rational targetRatio;
    public final boolean isLandscape;

    public ResolutionFilter(CameraInfoSource cameraInfo, Rational targetRatio) {
        this.sensorOrientation = cameraInfo.getSensorOrientation();
        this.lensFacing = cameraInfo.getLensFacing();
        this.targetRatio = targetRatio;
        // A null target ratio counts as landscape; otherwise 4/3 and 1/1 are landscape and 3/4 is
        // not.
        this.isLandscape = targetRatio == null || targetRatio.getNumerator() >= targetRatio.getDenominator();
    }

    /**
     * Only a relative rotation of 90 or 270 swaps width and height; 0 or 180 leaves them as given.
     */
    public static boolean isRotated90Or270(int displayRotation, int lensFacing, int sensorOrientation) {
        int relativeRotation = SensorRotation.getRelativeRotation(SensorRotation.surfaceRotationToDegrees(displayRotation), sensorOrientation, 1 == lensFacing);
        return relativeRotation == 90 || relativeRotation == 270;
    }

    public static Size rotateSizeIfNeeded(Size size, int displayRotation, int lensFacing, int sensorOrientation) {
        if (size == null || !isRotated90Or270(displayRotation, lensFacing, sensorOrientation)) {
            return size;
        }
        return new Size(size.getHeight(), size.getWidth());
    }

    public static Rational findMatchingRational(Size size, List<Size> sortedSizes) {
        if (size == null) {
            return null;
        }
        for (Rational ratio : SizeUtils.getAspectRatios(sortedSizes)) {
            if (RationalMatcher.matches(size, ratio)) {
                return ratio;
            }
        }
        // When no listed ratio matches, the size's own ratio is used, so 1000x500 gives 1000/500.
        return new Rational(size.getWidth(), size.getHeight());
    }

    /**
     * An explicit target aspect ratio wins over one derived from the target resolution; with
     * neither, null is returned and filterSizes skips grouping by ratio.
     */
    public final Rational chooseAspectRatio(ImageConfig imageConfig, List<Size> sortedSizes) {
        if (imageConfig.hasTargetAspectRatio()) {
            return SizeUtils.toAspectRatio(imageConfig.getTargetAspectRatio(), isLandscape);
        }
        Size sourceSize = getSourceSize(imageConfig);
        if (sourceSize != null) {
            return findMatchingRational(sourceSize, sortedSizes);
        }
        return null;
    }

    public final Size getSourceSize(ImageConfig imageConfig) {
        int displayRotation = imageConfig.getTargetRotation(0);
        return rotateSizeIfNeeded(imageConfig.getTargetResolution(null), displayRotation, lensFacing, sensorOrientation);
    }

    public List<Size> filterSizes(List<Size> supportedSizes, UseCaseConfig<?> config) {
        // An empty input is returned as is, and sortedSizes.get(0) below needs at least one
        // element.
        if (supportedSizes.isEmpty()) return supportedSizes;

        List<Size> sortedSizes = new ArrayList<>(supportedSizes);
        Collections.sort(sortedSizes, new SizeComparator(true));

        List<Size> filteredSizes = new ArrayList<>();
        ImageConfig imageConfig = (ImageConfig) config;

        Size maxSize = imageConfig.getMaxResolution(null);
        Size firstSorted = sortedSizes.get(0);
        // maxSize ends as whichever of the configured maximum and the first sorted size has the
        // smaller area, so a configured 4000x3000 with 1920x1080 first gives 1920x1080.
        if (maxSize == null || SizeComparison.getArea(firstSorted) < SizeComparison.getArea(maxSize)) {
            maxSize = firstSorted;
        }

        Size sourceSize = getSourceSize(imageConfig);
        Size minSize = SizeComparison.DEFAULT_MIN_SIZE;

        int minArea = SizeComparison.getArea(minSize);
        // If even maxSize falls below the default minimum area, the floor becomes NO_MIN_SIZE;
        // otherwise a source size smaller than the default becomes the floor, so a small target
        // resolution still passes the area filter.
        if (SizeComparison.getArea(maxSize) < minArea) {
            minSize = SizeComparison.NO_MIN_SIZE;
        } else if (sourceSize != null && SizeComparison.getArea(sourceSize) < minArea) {
            minSize = sourceSize;
        }

        for (Size size : sortedSizes) {
            if (SizeComparison.getArea(size) > SizeComparison.getArea(maxSize)) continue;
            if (SizeComparison.getArea(size) < SizeComparison.getArea(minSize)) continue;
            if (filteredSizes.contains(size)) continue;
            filteredSizes.add(size);
        }

        if (filteredSizes.isEmpty()) {
            throw new IllegalArgumentException("All supported output sizes are filtered out according to current resolution selection settings. \nminSize = " + minSize + "\nmaxSize = " + maxSize + "\ninitial size list: " + sortedSizes);
        }

        Rational chosenRatio = chooseAspectRatio(imageConfig, filteredSizes);
        Size selectedSize = sourceSize;
        if (selectedSize == null) {
            selectedSize = imageConfig.getDefaultResolution(null);
        }

        List<Size> finalResult = new ArrayList<>();
        Map<Rational, List<Size>> sizeByRatio = new HashMap<>();

        if (chosenRatio == null) {
            finalResult.addAll(filteredSizes);
            if (selectedSize != null) {
                SizeUtils.trimBySize(finalResult, selectedSize, true);
                return finalResult;
            }
            return finalResult;
        }

        sizeByRatio = SizeUtils.groupByAspectRatio(filteredSizes);
        if (selectedSize != null) {
            for (Rational ratio : sizeByRatio.keySet()) {
                List<Size> sizesForRatio = sizeByRatio.get(ratio);
                SizeUtils.trimBySize(sizesForRatio, selectedSize, true);
            }
        }

        List<Rational> existingRatios = new ArrayList<>(sizeByRatio.keySet());
        // Groups are ranked by a comparator built from the chosen ratio and the target ratio, then
        // their sizes are appended in that order, each size only once.
        Collections.sort(existingRatios, new RationalMatcher.RatioComparator(chosenRatio, this.targetRatio));

        for (Rational ratio : existingRatios) {
            List<Size> sizesForRatio = sizeByRatio.get(ratio);
            for (Size s : sizesForRatio) {
                if (!finalResult.contains(s)) {
                    finalResult.add(s);
                }
            }
        }

        return finalResult;
    }
}
