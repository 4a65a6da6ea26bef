// Stand-in for the quiz server: answers category N with stubs/quiz/N.json.
package quiz;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Scanner;

public class QuizServer {
    public static void start() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        server.createContext("/public/question/getallquestion", exchange -> {
            String body = new Scanner(exchange.getRequestBody()).next();
            byte[] json = Files.readAllBytes(Paths.get("stubs/quiz/" + body.substring(9) + ".json"));
            exchange.sendResponseHeaders(200, json.length);
            exchange.getResponseBody().write(json);
            exchange.close();
        });
        server.start();
    }
}
