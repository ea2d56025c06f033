/*
 * Before each test, this rule writes an answer file and launches stubs/ParamsServer.java as a
 * child JVM. The port comes from params_server_url, and the rule waits for the server's first
 * output line. serve rewrites that file, and after stops the process and deletes the file.
 */
package com.finance.cals;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Runs the params server's stand-in, stubs/ParamsServer.java, on the port of the app's
 * params_server_url, serving the params that a test gives.
 */
final class ParamsServerRule extends ExternalResource {
    private Path file;
    private Process process;

    @Override
    protected void before() throws Throwable {
        file = Files.createTempFile("params", ".json");
        // Starts with an empty object, so a request made before the test calls serve still gets
        // valid JSON.
        serve("{}");
        int port = URI.create(RuntimeEnvironment.getApplication().getString(R.string.params_server_url)).getPort();
        // Uses the launcher of the running JVM, which runs the source file directly with no
        // separate compile step.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        process = new ProcessBuilder(java, "stubs/ParamsServer.java", "" + port, file.toString())
                .redirectErrorStream(true).start();
        // The server prints one line once it listens.
        new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8)).readLine();
    }

    void serve(String params) throws Exception {
        Files.write(file, params.getBytes(StandardCharsets.UTF_8));
    }

    void stop() throws InterruptedException {
        // May run twice when a test has already stopped the server. destroy and waitFor on an
        // ended process return at once.
        process.destroy();
        process.waitFor();
    }

    @Override
    protected void after() {
        try {
            stop();
            Files.delete(file);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
