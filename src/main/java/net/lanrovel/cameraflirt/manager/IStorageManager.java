/*
 * Storage contract for records of type T: save, load all, delete all or only the unstarred ones,
 * and set the star flag.
 */
package net.lanrovel.cameraflirt.manager;

import java.util.List;

public interface IStorageManager<T> {

    void save(T object);

    List<T> restore();

    void clearAll();

    void clearAllButStars();

    void update(T object, boolean isStar);
}
