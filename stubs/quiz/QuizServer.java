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
            String category = new Scanner(exchange.getRequestBody()).next().replace("category=", "");
            byte[] json = Files.readAllBytes(Paths.get("stubs/quiz/" + category + ".json"));
            exchange.sendResponseHeaders(200, json.length);
            exchange.getResponseBody().write(json);
            exchange.close();
        });
        server.start();
    }
}
