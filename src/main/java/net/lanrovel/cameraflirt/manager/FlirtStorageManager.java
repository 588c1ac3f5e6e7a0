/*
 * Stores Flirt records through Sugar ORM behind IStorageManager, using one shared instance. Each
 * method delegates to the record's own save or to Sugar's static list and delete calls.
 */
package net.lanrovel.cameraflirt.manager;

import java.util.List;

import net.lanrovel.cameraflirt.model.Flirt;

public class FlirtStorageManager implements IStorageManager<Flirt> {

    private static FlirtStorageManager sManager;

    private FlirtStorageManager() {
    }

    public static FlirtStorageManager getFlirtStorageManager() {
        // The instance is created on the first call and returned on every later call.
        return (sManager == null) ? (sManager = new FlirtStorageManager()) : sManager;
    }

    @Override
    public void save(Flirt object) {
        object.save();
    }

    @Override
    public List<Flirt> restore() {
        return Flirt.listAll(Flirt.class);
    }

    @Override
    public void clearAll() {
        Flirt.deleteAll(Flirt.class);
    }

    @Override
    public void clearAllButStars() {
        // Sugar turns the mIsStar field into the column m_is_star and stores booleans as 0 or 1,
        // so this deletes only unstarred rows.
        Flirt.deleteAll(Flirt.class, "m_is_star = ?", "0");
    }

    @Override
    public void update(Flirt object, boolean isStar) {
        object.setStar(isStar);
        // Saving again writes the new star flag to the record's existing row.
        object.save();
    }
}
