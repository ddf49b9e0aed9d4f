/*
 * Keeps the installation id in a data file in the app's files directory, as {"id": "..."}. The
 * first getId creates a random id and stores it; later calls read it back, until the file is
 * deleted and a new id is made.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class InstallationsImpl implements InstallationsApi {
    public final Store store;

    public InstallationsImpl(Context context, String appName) {
        this.store = new Store(context, appName);
    }

    @Override
    public synchronized String getId() throws IOException {
        File file = store.dataFile();
        try {
            if (file.exists()) {
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                return new JSONObject(text).getString("id");
            }

            String id = UUID.randomUUID().toString();
            String text = new JSONObject().put("id", id).toString();
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
            return id;
        } catch (JSONException e) {
            throw new IOException("Unreadable installation data file " + file, e);
        }
    }

    /**
     * Names the data file of one app: installation.<app name>.json in the files directory.
     */
    static final class Store {
        private final Context context;
        private final String appName;

        Store(Context context, String appName) {
            this.context = context;
            this.appName = appName;
        }

        File dataFile() {
            return new File(context.getFilesDir(), "installation." + appName + ".json");
        }
    }
}
