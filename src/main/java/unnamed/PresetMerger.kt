package unnamed

/**
 * Merges keyboard nodes with preset nodes looked up by id; wherever both set a field, the node's
 * own value wins over the preset's.
 */
class PresetMerger {

    fun resolveKeyboard(
        keyboard: Keyboard,
        preset: PresetDocument?
    ): Keyboard {
        // Every page is resolved against the same preset document.
        return keyboard.copy(
            pages = keyboard.pages.map { page ->
                resolvePage(
                    page = page,
                    preset = preset
                )
            }
        )
    }

    // Resolve a page against its preset counterpart (which is resolved first
    // when it carries an id of its own), resolve every row of the page and
    // place the preset rows around them by insertion.
    fun resolvePage(
        page: PageNode,
        preset: PresetDocument?
    ): PageNode {
        // A found preset page with its own id is first resolved against its counterpart, so chains
        // of ids are followed until a node without an id.
        val presetPage = presetNodeFor(
            node = page,
            presetNodes = preset?.pages,
        )?.let { found ->
            if (found.common?.id != null) {
                resolvePage(
                    page = found,
                    preset = preset,
                ) ?: found
            } else {
                found
            }
        }

        val common = mergeCommon(
            common = page.common,
            base = presetPage?.common
        )

        val presetRows = presetPage?.rows.orEmpty()
        val pageRows = page.rows.map { pageRow ->
            resolveRow(
                row = pageRow,
                preset = preset
            )
        }
        // Only the page's own rows pass through resolveRow here; preset rows are used as found and
        // go before or after them by their insertion.
        val rows = orderNodes(presetRows, pageRows)

        // Each layout field falls back to the preset page only when the page leaves it null.
        return PageNode(
            common = common,
            rows = rows,
            keyWidth = page.keyWidth ?: presetPage?.keyWidth,
            keyHeight = page.keyHeight ?: presetPage?.keyHeight,
            keySpacing = page.keySpacing ?: presetPage?.keySpacing,
            rowSpacing = page.rowSpacing ?: presetPage?.rowSpacing,
            code = page.code ?: presetPage?.code,
            backCode = page.backCode ?: presetPage?.backCode,
        )
    }

    // Resolve a row against its preset counterpart (which is resolved first
    // when it carries an id of its own), resolve every key of the row and,
    // for every KeyRegion, place the preset keys of that region around them.
    fun resolveRow(
        row: PageRow,
        preset: PresetDocument?
    ): PageRow {
        val presetRow = presetNodeFor(
            node = row,
            presetNodes = preset?.rows,
        )?.let { found ->
            if (found.common?.id != null) {
                resolveRow(
                    row = found,
                    preset = preset,
                ) ?: found
            } else {
                found
            }
        }

        // Keys are resolved within each region; the region keys of the map stay as they are.
        val items = row.items.mapValues { (_, keys) ->
            keys.map { key ->
                resolveKey(
                    key = key,
                    preset = preset,
                )
            }
        }

        val common = mergeCommon(
            common = row.common,
            base = presetRow?.common,
        )

        // The merged map has an entry for every KeyRegion, empty when neither row has keys there.
        val mergedItems = groupByKey(
            KeyRegion.values(),
            presetRow?.items.orEmpty(),
            items,
        )

        return PageRow(
            common = common,
            items = mergedItems,
            height = row.height ?: presetRow?.height,
        )
    }

    /**
     * Builds one entry per element of keys; a key missing from both maps gets an empty list, and
     * map keys not listed are dropped.
     */
    fun <K, N : ContentProvider> groupByKey(
        keys: Array<K>,
        provider: Map<K, List<N>>,
        receiver: Map<K, List<N>>,
    ): Map<K, List<N>> {
        fun mergeLists(key: K): List<N> =
            orderNodes(
                provider = provider[key].orEmpty(),
                receiver = receiver[key].orEmpty(),
            )

        return keys.associate { key ->
            key to mergeLists(key)
        }
    }

    // Provider nodes tagged PREPEND (or without insertion) go before the
    // receiver list, those tagged APPEND after it; any other insertion is
    // left out.
    fun <N : ContentProvider> orderNodes(
        provider: List<N>,
        receiver: List<N>,
    ): List<N> {
        // Example: provider [a PREPEND, b no insertion, c APPEND] and receiver [r] give [a, b, r,
        // c]; order within each group is kept.
        val byInsertion = provider.groupBy { n ->
            n.common.insertion ?: Insertion.PREPEND
        }

        return byInsertion[Insertion.PREPEND].orEmpty() + receiver + byInsertion[Insertion.APPEND].orEmpty()
    }

    // Field-wise merge where the common value wins over the base:
    //  - the id is cleared, so a merged node is not looked up again
    //  - the tint is merged onto the base tint (or the default tint)
    //  - the width is never taken from the base
    fun mergeCommon(
        common: ContentSource,
        base: ContentSource?,
    ): ContentSource {
        // The name and width always come from common, whatever the base holds.
        return ContentSource(
            name = common.name,
            id = null,
            insertion = common.insertion ?: base?.insertion,
            tint = common.tint?.merge(
                base?.tint ?: TintDefaults.defaultTint()
            ) ?: base?.tint,
            start = common.start ?: base?.start,
            end = common.end ?: base?.end,
            top = common.top ?: base?.top,
            bottom = common.bottom ?: base?.bottom,
            width = common.width,
        )
    }

    // Look up the preset counterpart of a node by its id; only done when
    // both the preset map and the id are present.
    fun <N : ContentProvider> presetNodeFor(
        node: N,
        presetNodes: Map<String, N>?,
    ): N? {
        // An id absent from the map gives null, so the node is then merged with no base.
        return ifAllNull(
            presetNodes,
            node.common.id,
        ) { presetNodes!![node.common.id!!] }
    }

    // Resolve one key against its preset counterpart and merge the two.
    fun resolveKey(
        key: KeyMetric,
        preset: PresetDocument?,
    ): KeyMetric {
        val presetKey = presetNodeFor(
            node = key,
            presetNodes = preset?.keys
        )?.let { presetKey ->
            val keyCommon = presetKey.common

            // Same chained lookup as for pages and rows.
            if (keyCommon?.id != null) {
                resolveKey(
                    key = presetKey,
                    preset = preset,
                ) ?: presetKey
            } else {
                presetKey
            }
        }

        // With no preset key, the merge still clears the id and turns a null selected or pinned
        // into false.
        return key.mergeKey(
            base = presetKey
        )
    }

    // Field-wise KeyMetric merge where the receiver's value wins. The
    // drawable, title and subtitle only come from the base when the
    // receiver's other two of them are absent; selected and pinned never
    // come from the base.
    fun KeyMetric.mergeKey(
        base: KeyMetric?,
    ): KeyMetric {
        // Example: selected = null becomes false even when the base key is selected.
        return copy(
            common = mergeCommon(
                common = common,
                base = base?.common,
            ),
            keyWidth = keyWidth ?: base?.keyWidth,
            drawable = drawable ?: ifNoneNull(
                title,
                subtitle,
            ) { base?.drawable },
            title = title ?: ifNoneNull(
                drawable,
                subtitle,
            ) { base?.title },
            subtitle = subtitle ?: ifNoneNull(
                drawable,
                title,
            ) { base?.subtitle },
            selected = selected ?: false,
            pinned = pinned ?: false,
            weight = weight ?: base?.weight,
            visible = visible ?: base?.visible,
            region = region ?: base?.region,
            height = height ?: base?.height,
            spacing = spacing ?: base?.spacing,
        )
    }
}
