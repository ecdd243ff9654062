/*
 * Stand-in for the work-order server, which can't be had here: one process on 127.0.0.1 serves the
 * endpoints of tc-appserver (grab orders) and tcGroupClient (sent orders) that the app's models call.
 * It keeps its state in memory, loaded from a JSON data file, and computes every answer from that
 * state and the request; load() lays the data file's state anew. Start: WorkOrderServer <data.json> [port]
 */
package workorder;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Objects;
import java.util.function.Predicate;

public class WorkOrderServer {
    private static final String APP_SERVER = "/tc-appserver/ws/homeMaintenanceServer/";
    private static final String GROUP_CLIENT = "/tcGroupClient/v1/";

    private final HttpServer server;
    private JsonArray employees;
    private JsonArray orders;
    private JsonArray tasks;

    /** A request that the server won't carry out, with the reason it gives. */
    private static class Refused extends RuntimeException {
        Refused(String msg) {
            super(msg);
        }
    }

    public WorkOrderServer(String dataFile, int port) throws IOException {
        load(dataFile);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public synchronized void load(String dataFile) throws IOException {
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        employees = data.getAsJsonArray("employees");
        orders = data.getAsJsonArray("orders");
        tasks = data.getAsJsonArray("tasks");
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        WorkOrderServer server = new WorkOrderServer(args[0], args.length > 1 ? Integer.parseInt(args[1]) : 8090);
        System.out.println("Work-order stand-in on http://127.0.0.1:" + server.getPort() + "/");
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject request = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        int status = 200;
        JsonObject answer = new JsonObject();
        try {
            if (path.startsWith(APP_SERVER)) {
                answer.add("data", appServer(path.substring(APP_SERVER.length()), request));
            } else if (path.startsWith(GROUP_CLIENT)) {
                answer.add("obj", groupClient(path.substring(GROUP_CLIENT.length()), request));
                answer.addProperty("returnCode", "OK");
            } else {
                status = 404;
                answer.addProperty("msg", "no such endpoint: " + path);
            }
        } catch (Refused refused) {
            if (path.startsWith(APP_SERVER)) {
                status = 400;
            } else {
                answer.addProperty("returnCode", "ERROR");
            }
            answer.addProperty("msg", refused.getMessage());
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement appServer(String endpoint, JsonObject request) {
        JsonObject user = find(employees, "token", text(request, "token"));
        switch (endpoint) {
            case "getUserDegree":
                if (user == null) {
                    return null;
                }
                JsonObject degree = new JsonObject();
                degree.add("userType", user.get("userType"));
                return degree;
            case "getHomeMaintenances":
                return filter(orders, order -> order.get("status").getAsInt() == request.get("status").getAsInt());
            case "queryWorkOrderDetail":
                return order(request);
            case "competitionForOrder": {
                JsonObject order = order(request);
                if (user == null) {
                    throw new Refused("未登录");
                }
                if (order.get("status").getAsInt() != 1) {
                    throw new Refused("该工单已被抢");
                }
                assign(order, 3, user);
                return null;
            }
            case "querySchedulings": {
                if (user == null) {
                    throw new Refused("未登录");
                }
                JsonArray schedulings = new JsonArray();
                for (JsonElement element : filter(employees, employee -> sameCommunity(employee, request)
                        && employee.getAsJsonArray("workTypes").contains(request.get("workType")))) {
                    JsonObject scheduling = new JsonObject();
                    scheduling.add("userEmployeeInfo", person(element.getAsJsonObject()));
                    schedulings.add(scheduling);
                }
                return schedulings;
            }
            case "assignWorkOrder": {
                JsonObject order = order(request);
                JsonObject executor = find(employees, "userId", text(request, "executor"));
                if (executor == null) {
                    throw new Refused("没有这个员工");
                }
                assign(order, 2, executor);
                return null;
            }
            default:
                throw new Refused("no such endpoint: " + endpoint);
        }
    }

    private JsonElement groupClient(String endpoint, JsonObject request) {
        switch (endpoint) {
            case "taskCareService/queryNotReceivetask":
                return page(filter(tasks, task -> sameCommunity(task, request) && !task.has("userId")), request);
            case "taskService/selectTaskByType":
                return page(filter(tasks, task -> sameCommunity(task, request) && task.has("userId")
                        && task.get("dealStatus").getAsInt() == request.get("dealStatus").getAsInt()), request);
            case "userEmployeeInfoService/selectUserList": {
                JsonArray persons = new JsonArray();
                String searchContent = Objects.toString(text(request, "searchContent"), "");
                for (JsonElement element : filter(employees, employee -> sameCommunity(employee, request)
                        && text(employee, "employeeName").contains(searchContent))) {
                    persons.add(person(element.getAsJsonObject()));
                }
                return persons;
            }
            case "taskService/appointTaskForUser": {
                JsonObject task = task(text(request, "taskId"));
                JsonObject receiver = find(employees, "userId", text(request, "userId"));
                if (receiver == null) {
                    throw new Refused("没有这个接单人");
                }
                task.add("userId", receiver.get("userId"));
                task.add("userName", receiver.get("employeeName"));
                task.add("controlUserId", request.get("controlUserId"));
                task.addProperty("dealStatus", 0);
                return null;
            }
            case "taskService/feedbackTaskDetailById":
                return task(text(request, "id"));
            default:
                throw new Refused("no such endpoint: " + endpoint);
        }
    }

    private JsonObject order(JsonObject request) {
        JsonObject order = find(orders, "workOrderNumber", text(request, "workOrderNumber"));
        if (order == null) {
            throw new Refused("没有这个工单");
        }
        return order;
    }

    private JsonObject task(String taskId) {
        JsonObject task = find(tasks, "taskId", taskId);
        if (task == null) {
            throw new Refused("没有这个任务");
        }
        return task;
    }

    /** The order goes to the given GrabTaskState code with the employee as its executor, kept in its history. */
    private static void assign(JsonObject order, int status, JsonObject employee) {
        JsonObject history = new JsonObject();
        history.add("id", order.get("id"));
        history.add("executor", employee.get("userId"));
        history.add("executorName", employee.get("employeeName"));
        history.addProperty("status", 3);
        order.add("homeMaintenanceHistory", history);
        order.addProperty("status", status);
    }

    private static JsonObject person(JsonObject employee) {
        JsonObject person = new JsonObject();
        person.add("userId", employee.get("userId"));
        person.add("employeeName", employee.get("employeeName"));
        return person;
    }

    private static JsonObject page(JsonArray all, JsonObject request) {
        int rows = request.get("rows").getAsInt();
        int from = (request.get("page").getAsInt() - 1) * rows;
        JsonArray list = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + rows, all.size()); i++) {
            list.add(all.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("list", list);
        return page;
    }

    private static boolean sameCommunity(JsonObject item, JsonObject request) {
        return Objects.equals(text(item, "communityId"), text(request, "communityId"));
    }

    private static JsonArray filter(JsonArray items, Predicate<JsonObject> test) {
        JsonArray found = new JsonArray();
        for (JsonElement item : items) {
            if (test.test(item.getAsJsonObject())) {
                found.add(item);
            }
        }
        return found;
    }

    private static JsonObject find(JsonArray items, String key, String value) {
        JsonArray found = filter(items, item -> value != null && value.equals(text(item, key)));
        return found.isEmpty() ? null : found.get(0).getAsJsonObject();
    }

    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
