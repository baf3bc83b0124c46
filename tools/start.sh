#!/usr/bin/env bash
# Starts the app here: the stub API server, then SplashActivity in Robolectric as the launcher
# would; prints the screen shown after the splash (see src/test/java/com/velratia/start/AppLauncher.kt).
cd "$(dirname "$0")/.." && exec mvn -B -q test-compile exec:java -Dexec.mainClass=com.velratia.start.AppLauncher \
  -Dexec.classpathScope=test -Drobolectric.usePreinstrumentedJars=false "$@"
