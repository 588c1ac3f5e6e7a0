/* Stand-in for the CameraFragment library's configuration; see CameraFragment. */
package com.github.florent37.camerafragment.configuration;

public class Configuration {

    /**
     * Never read in this stub; the library opens the camera it names.
     */
    private int mCamera;

    public static class Builder {
        private final Configuration mConfiguration = new Configuration();

        public Builder setCamera(int camera) {
            mConfiguration.mCamera = camera;
            return this;
        }

        public Configuration build() {
            return mConfiguration;
        }
    }
}
