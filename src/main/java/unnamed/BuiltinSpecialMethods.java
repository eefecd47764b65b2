/*
 * Builds fixed lookup tables, once at class initialisation, for built-in members that have a
 * different name on the JVM, such as a map's keys becoming keySet or an array's size becoming
 * length. The static block derives every other table from builtinNameMap: a reverse index from JVM
 * name to built-in short names, the Java-side ids of each member, and the key and short-name sets.
 * The getters return these shared static tables, so every caller sees the same collections.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BuiltinSpecialMethods {

    public static final BuiltinSpecialMethods INSTANCE = new BuiltinSpecialMethods();

    /**
     * Keys are member ids under a built-in class (enum, collection, map, char sequence or one of
     * the array types); values are the names those members carry on the JVM.
     */
    public static final Map<ClassId, Name> builtinNameMap;
    public static final Map<Name, List<Name>> reverseNameMap;
    public static final Set<ClassId> mappedClassIds;
    public static final Set<ClassId> specialKeys;
    public static final Set<Name> specialNames;

    public final Map<ClassId, Name> getBuiltinNameMap() {
        return builtinNameMap;
    }

    /**
     * Returns the built-in short names that share the given JVM name; for example, length yields
     * length and size, while size yields only size. A name missing from the table gives an empty
     * list, not null.
     */
    public final List<Name> getAlternativeNames(Name name) {
        Intrinsics.checkNotNullParameter(name, "name1");
        List list = reverseNameMap.get(name);
        if (list == null) {
            list = EmptyCollections.emptyList();
        }

        return list;
    }

    public final Set<ClassId> getSpecialKeys() {
        return specialKeys;
    }

    public final Set<Name> getSpecialNames() {
        return specialNames;
    }

    static {
        builtinNameMap = MapsKt.mapOf(new Pair2[] {
                TuplesKt.to(SignatureFactory.childSafe(BuiltinNames.FqNames.enumType, "name"), BuiltinNames.NAME),
                TuplesKt.to(SignatureFactory.childSafe(BuiltinNames.FqNames.enumType, "ordinal"), Name.identifier("ordinal")),
                TuplesKt.to(SignatureFactory.child(BuiltinNames.FqNames.collection, "size"), Name.identifier("size")),
                TuplesKt.to(SignatureFactory.child(BuiltinNames.FqNames.map, "size"), Name.identifier("size")),
                TuplesKt.to(SignatureFactory.childSafe(BuiltinNames.FqNames.charSequence, "length"), Name.identifier("length")),
                TuplesKt.to(SignatureFactory.child(BuiltinNames.FqNames.map, "keys"), Name.identifier("keySet")),
                TuplesKt.to(SignatureFactory.child(BuiltinNames.FqNames.map, "values"), Name.identifier("values")),
                TuplesKt.to(SignatureFactory.child(BuiltinNames.FqNames.map, "entries"), Name.identifier("entrySet")),
                TuplesKt.to(SignatureFactory.child(BuiltinNames.FqNames.arrayType, "size"), Name.identifier("length")),
                TuplesKt.to(SignatureFactory.child(BuiltinNames.FqNames.primitiveArrayType, "size"), Name.identifier("length")),
                TuplesKt.to(SignatureFactory.child(BuiltinNames.FqNames.unsignedArrayType, "size"), Name.identifier("length"))});

        Iterable<Map.Entry<ClassId, Name>> entries = builtinNameMap.entrySet();
        // collectionSizeOrDefault presizes the list from the entry count and falls back to 10 only
        // when the iterable's size is unknown.
        List<Pair2> pairs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (Map.Entry<ClassId, Name> entry : entries) {
            pairs.add(new Pair2<>(entry.getKey().shortName(), entry.getValue()));
        }

        // groups the short names by the JVM name they map to
        Map<Name, List<Name>> grouped = new LinkedHashMap<>();
        for (Pair2 pair : pairs) {
            Name jvmName = (Name) pair.getSecond();
            List<Name> group = grouped.get(jvmName);
            if (group == null) {
                group = new ArrayList<>();
                grouped.put(jvmName, group);
            }
            group.add((Name) pair.getFirst());
        }

        // distinct removes repeats: three array kinds all map size to length, so without it the
        // length group would list size three times.
        Map distinctGroups = new LinkedHashMap<>(MapCapacity.compute(grouped.size()));
        for (Map.Entry<Name, List<Name>> entry : grouped.entrySet()) {
            distinctGroups.put(entry.getKey(), IterableTransforms.distinct(entry.getValue()));
        }
        reverseNameMap = distinctGroups;

        LinkedHashSet<ClassId> classIds = new LinkedHashSet<>();
        for (Map.Entry<ClassId, Name> entry : builtinNameMap.entrySet()) {
            // Each member's parent class is translated to its Java counterpart and the JVM name is
            // appended as a child. The non-null check means that every parent in the table needs a
            // Java mapping, or class initialisation fails.
            Mapping mapping = JavaClassMapper.INSTANCE.mapToJava(entry.getKey().parent().toUnsafe());
            Intrinsics.checkNotNull(mapping);
            classIds.add(mapping.asClassId().child(entry.getValue()));
        }
        mappedClassIds = classIds;

        // specialKeys is the key set of builtinNameMap itself. specialNames keeps each short name
        // once: size appears under five classes but only once there.
        specialKeys = builtinNameMap.keySet();
        Iterable<ClassId> keys = specialKeys;
        Collection names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keys, 10));
        for (ClassId classId : keys) {
            names.add(classId.shortName());
        }

        specialNames = IterableTransforms.toSet(names);
    }
}
