package mz.co.ralnerel.mozambique;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.Socket;

/** Starts the stand-in server of stubs/server on this machine once per JVM (the start and the tests share it). */
public final class StandIn {
  private static Process process;

  private StandIn() {}

  public static String base() {
    String base = System.getenv("STANDIN_BASE");
    return base != null ? base : "http://127.0.0.1:8765";
  }

  public static synchronized void start() throws Exception {
    // Skips when this JVM already started the process or another server already listens at the
    // base address.
    if (process != null || listening()) return;
    File server = new File("../stubs/server/server.py");
    if (!server.exists()) server = new File("stubs/server/server.py");
    ProcessBuilder builder = new ProcessBuilder("python3", server.getPath()).redirectErrorStream(true);
    process = builder.start();
    Runtime.getRuntime().addShutdownHook(new Thread(() -> process.destroy()));
    BufferedReader out = new BufferedReader(new InputStreamReader(process.getInputStream()));
    String line;
    while ((line = out.readLine()) != null && !line.contains("listening")) System.out.println(line);
    // A null line means the output ended before the server reported listening.
    if (line == null) throw new IllegalStateException("stand-in server did not start");
    // Keeps draining the merged output so the server never stalls on a full pipe.
    Thread drain = new Thread(() -> { try { while (out.readLine() != null) { } } catch (Exception ignored) { } });
    drain.setDaemon(true);
    drain.start();
  }

  private static boolean listening() {
    java.net.URI uri = java.net.URI.create(base());
    // Any successful connect counts as listening; a refused or failed connect gives false.
    try (Socket socket = new Socket(uri.getHost(), uri.getPort())) {
      return true;
    } catch (Exception e) {
      return false;
    }
  }
}
