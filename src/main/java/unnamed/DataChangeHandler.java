package unnamed;

import com.google.protobuf.AbstractMessage;

import java.util.List;

/** Gets the objects of each DataAdded/DataChanged and DataRemoved event before any subscriber. */
public interface DataChangeHandler {
    void onDataChanged(List<AbstractMessage> objects);

    void onDataRemoved(List<AbstractMessage> objects);
}
