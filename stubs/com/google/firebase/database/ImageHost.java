// Loopback stand-in for the wallpapers' image host: http://localhost:<images.port, 8089>/images/<file>.
package com.google.firebase.database;

import android.util.Log;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class ImageHost {
    private static boolean started;

    public static synchronized void start(File folder) {
        if (started) {
            return;
        }
        started = true;
        int port = Integer.parseInt(System.getProperty("images.port", "8089"));
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            // Most likely already served (address in use).
            Log.w("ImageHost", "Not started on port " + port + ": " + e);
            return;
        }
        server.createContext("/images/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            File file = new File(folder, path.substring(path.lastIndexOf('/') + 1));
            if (!file.isFile()) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            byte[] body = Files.readAllBytes(file.toPath());
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        // Started from a daemon thread, so the server's own thread is a daemon and never keeps the
        // process alive.
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
