#!/usr/bin/env python3
"""Stand-in for the app's backend servers, on loopback: the info, configuration, navigation, auth,
marketing and topic APIs the app's ApiInterface calls; the notification library's inbox API and its
SignalR hub (/synapse-hub, JSON hub protocol over WebSocket); the update library's version check and
APK download; tiny sportsbook pages and CMS images. State is kept in memory; data comes from
stubs/server/data/*.json. Settings: STANDIN_PORT (8765), STANDIN_COUNTRY (MZ).
Calls for tests under /standin/: otp, requests, state, reset, notifications, appversion."""
import base64, hashlib, html, io, json, os, re, secrets, signal, socket, struct, threading, time, zipfile, zlib
from datetime import datetime, timedelta, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

PORT = int(os.environ.get("STANDIN_PORT", "8765"))
COUNTRY = os.environ.get("STANDIN_COUNTRY", "MZ")
DATA = os.path.join(os.path.dirname(os.path.abspath(__file__)), "data")
RS = "\x1e"  # SignalR record separator
LOGGED = ("Host", "Authorization", "X-PushToken", "X-DeviceId", "X-Bio-Key", "Content-Type", "Accept")
lock = threading.RLock()
S = {}     # state, rebuilt from the data files by reset()
HUBS = {}  # playerId -> open hub connections
ROUTES = []


def load(name):  # JSON with leading "//" comment lines
    with open(os.path.join(DATA, name), encoding="utf-8") as f:
        return json.loads("".join(l for l in f if not l.lstrip().startswith("//")))


def date_str(dt):  # yyyy-MM-dd'T'HH:mm:ss.fffffffZ: seven fraction digits (100 ns ticks), as the service sends
    return dt.strftime("%Y-%m-%dT%H:%M:%S.") + "%07d" % (dt.microsecond * 10) + dt.strftime("%z")


def add_note(player, fields):
    with lock:
        ev = {"notificationId": S["next_id"], "messageHeader": "", "messageBody": "", "messageLanguage": "pt-mz",
              "notificationType": "Promotion", "notificationIcon": "", "isRead": False,
              "notificationDate": date_str(datetime.now(timezone.utc)), "imageURL": None, "notificationActions": [],
              "region": None, "expand": False, "selected": False}
        ev.update({k: v for k, v in fields.items() if k in ev and k != "notificationId"})
        S["next_id"] += 1
        S["notes"].setdefault(str(player), []).append(ev)
        return ev


def reset():
    with lock:
        for c in [c for cs in HUBS.values() for c in cs]:  # a reset is a new launch: the last app's hub connections end
            c.joined = False
            try:
                c.sock.shutdown(socket.SHUT_RDWR)
            except OSError:
                pass
        S.clear()
        S.update(requests=[], otps={}, passwords={}, topics={}, bio={}, sessions=[], tokens={}, notes={}, next_id=1,
                 version=load("appversion.json"), strings=load("strings.json"), languages=load("languages.json"),
                 navigation=load("navigation.json"), maintenance=load("maintenance.json"))
        start = datetime.now(timezone.utc)
        for player, items in load("notifications.json").items():
            for n in items:
                add_note(player, dict(n, notificationDate=date_str(start - timedelta(minutes=n.get("minutesAgo", 0)))))


def png(seed):  # a 24x24 solid square, its colour taken from the path
    rgb = (zlib.crc32(seed.encode()) & 0xFFFFFF | 0x404040).to_bytes(3, "big")
    chunk = lambda t, d: struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d))
    raw = b"".join(b"\0" + rgb * 24 for _ in range(24))
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", 24, 24, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


def apk(name, version):  # a small zip standing in for the APK
    buf = io.BytesIO()
    with zipfile.ZipFile(buf, "w", zipfile.ZIP_STORED) as z:
        z.writestr("standin.txt", ("stand-in package %s version %s\n" % (name, version)) * 100)
    return buf.getvalue()


def parse_day(s):
    for fmt in ("%Y-%m-%d", "%d/%m/%Y", "%d-%m-%Y", "%Y/%m/%d"):
        try:
            return datetime.strptime((s or "")[:10], fmt).date()
        except ValueError:
            pass
    return None


def route(method, rx):
    def reg(fn):
        ROUTES.append((method, re.compile(rx), fn))
        return fn
    return reg


def ws_frame(op, data):
    n = len(data)
    size = bytes([n]) if n < 126 else struct.pack(">BH", 126, n) if n < 65536 else struct.pack(">BQ", 127, n)
    return bytes([0x80 | op]) + size + data


class Hub:  # one SignalR connection
    def __init__(self, sock, player, region, token):
        self.sock, self.player, self.region, self.token = sock, player, region, token
        self.wlock, self.joined, self.shaken = threading.Lock(), False, False

    def raw(self, op, data):
        with self.wlock:
            self.sock.sendall(ws_frame(op, data))

    def send(self, obj):
        self.raw(1, (json.dumps(obj, ensure_ascii=False) + RS).encode())


def pinger():  # hub keep-alive pings (type 6) to every connection
    while True:
        time.sleep(10)
        with lock:
            conns = [c for cs in HUBS.values() for c in cs]
        for c in conns:
            try:
                c.send({"type": 6})
            except OSError:
                pass


class H(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"

    def log_message(self, *args):
        pass

    def do_GET(self):
        self.dispatch("GET")

    def do_POST(self):
        self.dispatch("POST")

    def base(self):
        return "http://" + (self.headers.get("Host") or "127.0.0.1:%d" % PORT)

    def reply(self, code, body, ctype="application/json; charset=utf-8"):
        if not isinstance(body, bytes):
            body = json.dumps(body, ensure_ascii=False).encode()
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def err(self, code, message, errors=None, title=None):  # the app's ErrorResponse form
        self.reply(code, {"code": str(code), "status": str(code), "message": message, "title": title, "errors": errors})

    def notif_err(self, code, field, message):  # the notification library's ErrorResponse form
        self.reply(code, {"code": str(code), "message": message, "errors": [{"field": field, "error": message}]})

    def dispatch(self, method):
        u = urlsplit(self.path)
        q = {k: v[0] for k, v in parse_qs(u.query, keep_blank_values=True).items()}
        n = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(n) if n else b""
        try:
            body = json.loads(raw) if raw else None
        except ValueError:
            body = raw.decode("utf-8", "replace")
        if not u.path.startswith("/standin/"):
            with lock:
                S["requests"].append({"method": method, "path": u.path, "query": q, "body": body,
                                      "headers": {k: self.headers[k] for k in LOGGED if k in self.headers}})
        for m, rx, fn in ROUTES:
            match = rx.fullmatch(u.path)
            if m == method and match:
                return fn(self, q, body, *match.groups())
        if method == "GET" and not u.path.startswith("/api/"):  # a sportsbook page
            page = ('<!doctype html><html><head><meta charset="utf-8"><title>Sportsbook</title></head><body><h1>%s</h1>'
                    '<script>window.Data && Data.postData(JSON.stringify({message: "Ready"}))</script></body></html>')
            return self.reply(200, (page % html.escape(u.path)).encode(), "text/html; charset=utf-8")
        self.err(404, "No route for %s %s" % (method, u.path))

    def player(self):  # Bearer token -> player id (learnt from hub connections and /standin/notifications)
        token = (self.headers.get("Authorization") or "").replace("Bearer", "").strip()
        return S["tokens"].get(token, token) if token and token != "null" else None

    # ---- app: info, configuration, navigation ----
    @route("GET", r"/api/v1/RequestInfo")
    def request_info(self, q, body):
        self.reply(200, {"countryCode": COUNTRY, "ipAddress": self.client_address[0]})

    @route("GET", r"/api/v3/Configuration/Language/([^/]+)")
    def languages(self, q, body, region):
        items = S["languages"].get(region.lower())
        if items is None:
            return self.err(404, "No languages for region " + region)
        self.reply(200, json.loads(json.dumps(items).replace("{base}", self.base())))

    @route("GET", r"/cron/locales/synapse/([^/]+)/?")
    def strings(self, q, body, culture):
        loc = S["strings"].get(culture.lower())
        if loc is None:
            return self.err(404, "No strings for culture " + culture)
        self.reply(200, {"locale": loc})

    @route("GET", r"/api/v3/Navigation/region/([^/]+)/ios/?")
    def navigation(self, q, body, brand):
        nav = S["navigation"]["regions"].get(brand.lower())
        if nav is None:
            return self.err(404, "No navigation for brand " + brand)
        self.reply(200, {"pillars": [dict(S["navigation"]["defaults"], **p) for p in nav["pillars"]],
                         "developerOptions": nav.get("developerOptions"), "features": nav.get("features")})

    @route("GET", r"/api/v3/Configuration/Maintenance/([^/]+)")
    def maintenance(self, q, body, brand):
        self.reply(200, S["maintenance"].get(brand.lower(), []))

    # ---- app: password reset ----
    @route("POST", r"/auth/users/forgotten-password")
    def forgotten_password(self, q, body):
        user = body.get("Username") if isinstance(body, dict) else None
        if not user:
            return self.err(400, "The mobile number is required.", {"Username": ["The Username field is required."]})
        with lock:
            S["otps"][user] = "%06d" % secrets.randbelow(10 ** 6)
        self.reply(200, {"message": "A reset code was sent to " + user, "status": "Success"})

    @route("POST", r"/auth/users/reset-request")
    def reset_request(self, q, body):
        b = body if isinstance(body, dict) else {}
        if not b.get("Password"):
            return self.err(400, "Validation failed", {"Password": ["The Password field is required."]}, "Invalid password")
        if b.get("Password") != b.get("ConfirmPassword"):
            return self.err(400, "Validation failed", {"ConfirmPassword": ["The passwords do not match."]}, "Invalid password")
        with lock:
            if not b.get("Username") or S["otps"].get(b["Username"]) != b.get("Token"):
                return self.err(400, "The reset code is not valid.", {"Token": ["The reset code is not valid."]}, "Invalid code")
            del S["otps"][b["Username"]]
            S["passwords"][b["Username"]] = b["Password"]
        self.reply(200, {"message": "Your password has been changed.", "status": "Success"})

    # ---- app and notification library: push topics ----
    @route("POST", r"/api/v[12]/Notification/Firebase/(Subscribe|UnSubscribe)/Topics")
    def topics(self, q, body, action):
        push = self.headers.get("X-PushToken") or ""
        topics = body.get("topics") if isinstance(body, dict) else body
        if not push or not isinstance(topics, list):
            return self.err(400, "X-PushToken header and topics are required.")
        with lock:
            kept = S["topics"].setdefault(push, set())
            (kept.update if action == "Subscribe" else kept.difference_update)(topics)
            self.reply(200, {"message": "Success", "status": "Success", "topics": sorted(kept)})

    # ---- app: biometric login, marketing ----
    @route("POST", r"/api/v4/Authenticate/Vuvuzela/Bio/Login")
    def bio_login(self, q, body):
        auth, device = self.headers.get("Authorization") or "", self.headers.get("X-DeviceId") or ""
        try:
            user, _, password = base64.b64decode(auth[len("Basic "):], validate=True).decode().partition(":")
        except ValueError:
            user = password = ""
        if not auth.startswith("Basic ") or not user or not password or not device:
            return self.err(401, "Basic credentials and a device id are required.")
        key = secrets.token_urlsafe(24)
        with lock:
            S["bio"][key] = {"device": device, "basic": auth[len("Basic "):]}
        self.reply(200, {"basicToken": auth, "bioKey": key})

    @route("POST", r"/api/v4/Authenticate/Vuvuzela/Bio")
    def bio(self, q, body):
        key, device = self.headers.get("X-Bio-Key") or "", self.headers.get("X-DeviceId") or ""
        rec = S["bio"].get(key)
        if not rec or rec["device"] != device:
            return self.err(401, "Biometric login is not set up on this device.")
        self.reply(200, {"basicToken": "Basic " + rec["basic"], "bioKey": key})

    @route("POST", r"/api/v2/Marketing/AddMarketingSession")
    def marketing(self, q, body):
        with lock:
            S["sessions"].append(body)
            self.reply(200, {"message": "Success", "status": "Success", "sessionId": len(S["sessions"])})

    # ---- notification library: inbox ----
    @route("GET", r"/api/v1/Notification")
    def inbox(self, q, body):
        player = self.player()
        if not player:
            return self.notif_err(401, "Authorization", "A Bearer token is required.")
        culture = (q.get("cultureCode") or "").lower()
        start, end = parse_day(q.get("startDate")), parse_day(q.get("endDate"))
        with lock:
            mine = [n for n in S["notes"].get(player, []) if not culture or n["messageLanguage"].lower() == culture]
            hits = sorted((n for n in mine if (not start or parse_day(n["notificationDate"]) >= start)
                           and (not end or parse_day(n["notificationDate"]) <= end)),
                          key=lambda n: n["notificationDate"], reverse=True)
            skip, limit = int(q.get("skip") or 0), int(q.get("limit") or 10)
            self.reply(200, {"unreadNotificationsCount": sum(not n["isRead"] for n in mine),
                             "notifications": hits[skip:skip + limit], "total": len(hits), "offset": skip})

    def change(self, ids, fn):
        player = self.player()
        if not player:
            return self.notif_err(401, "Authorization", "A Bearer token is required.")
        if ids is not None and not isinstance(ids, list):
            return self.notif_err(400, "ids", "A JSON array of notification ids is required.")
        with lock:
            notes = S["notes"].get(player, [])
            hit = [n for n in notes if ids is None or n["notificationId"] in ids]
            S["notes"][player] = [n for n in notes if fn(n) is not False]
        self.reply(200, {"message": "Success", "updated": len(hit)})

    @route("POST", r"/api/v1/Notification/Status")
    def status(self, q, body):
        read = q.get("isRead") == "true"
        self.change(body if body is not None else {}, lambda n: n.update(isRead=read) if n["notificationId"] in body else None)

    @route("POST", r"/api/v1/Notification/Status/All")
    def status_all(self, q, body):
        read = q.get("isRead") == "true"
        self.change(None, lambda n: n.update(isRead=read))

    @route("POST", r"/api/v1/Notification/Delete")
    def delete(self, q, body):
        self.change(body if body is not None else {}, lambda n: n["notificationId"] not in body)

    # ---- notification library: SignalR hub ----
    @route("GET", r"/synapse-hub")
    def hub(self, q, body):
        key = self.headers.get("Sec-WebSocket-Key")
        if not key or (self.headers.get("Upgrade") or "").lower() != "websocket":
            return self.err(400, "A WebSocket upgrade is expected (negotiation is not served).")
        accept = base64.b64encode(hashlib.sha1((key + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").encode()).digest())
        self.send_response(101, "Switching Protocols")
        for k, v in (("Upgrade", "websocket"), ("Connection", "Upgrade"), ("Sec-WebSocket-Accept", accept.decode())):
            self.send_header(k, v)
        self.end_headers()
        self.close_connection = True
        token = (self.headers.get("Authorization") or "").replace("Bearer", "").strip() or q.get("access_token", "")
        c = Hub(self.connection, q.get("playerId", ""), q.get("regionCode", ""), token)
        with lock:
            if token and c.player:
                S["tokens"][token] = c.player
            HUBS.setdefault(c.player, []).append(c)
        try:
            self.hub_loop(c)
        except (OSError, ValueError, struct.error):
            pass
        finally:
            with lock:
                HUBS[c.player].remove(c)

    def hub_loop(self, c):
        f, buf = self.rfile, b""
        while True:
            head = f.read(2)
            if len(head) < 2:
                return
            n = head[1] & 127
            n = struct.unpack(">H", f.read(2))[0] if n == 126 else struct.unpack(">Q", f.read(8))[0] if n == 127 else n
            mask = f.read(4) if head[1] & 128 else b"\0\0\0\0"
            data = bytes(b ^ mask[i % 4] for i, b in enumerate(f.read(n)))
            op = head[0] & 15
            if op == 8:
                return c.raw(8, data[:2])
            if op == 9:
                c.raw(10, data)
            if op not in (0, 1, 2):
                continue
            buf += data
            if not head[0] & 0x80:
                continue
            parts, buf = buf.decode().split(RS), b""
            for part in filter(None, parts):
                msg = json.loads(part)
                if not c.shaken:
                    if msg.get("protocol") != "json":
                        return c.raw(1, (json.dumps({"error": "Only the json protocol is served."}) + RS).encode())
                    c.shaken = True
                    c.raw(1, ("{}" + RS).encode())
                elif msg.get("type") == 1:
                    known = msg.get("target") == "JoinGroup"
                    c.joined = c.joined or known
                    if "invocationId" in msg:
                        c.send(dict({"type": 3, "invocationId": msg["invocationId"]},
                                    **({} if known else {"error": "Unknown hub method " + str(msg.get("target"))})))
                elif msg.get("type") == 7:
                    return

    # ---- update library ----
    @route("GET", r"/api/v1/AppVersion/([^/]+)")
    def app_version(self, q, body, app_id):
        v = S["version"]
        self.reply(200, {"appUrl": "%s/downloads/%s" % (self.base(), v["appIdentifier"]), "appIdentifier": v["appIdentifier"],
                         "appVersion": str(v["appVersion"]), "forceUpdate": bool(v.get("forceUpdate"))})

    @route("GET", r"/downloads/([^/]+)")
    def download(self, q, body, name):
        v = S["version"]
        if name != v["appIdentifier"]:
            return self.err(404, "No package " + name)
        self.reply(200, apk(name, v["appVersion"]), "application/vnd.android.package-archive")

    @route("GET", r"/cms/(.+)")
    def cms(self, q, body, path):
        self.reply(200, png(path), "image/png")

    # ---- stand-in calls for tests ----
    @route("GET", r"/standin/otp")
    def otp(self, q, body):
        code = S["otps"].get(q.get("username", ""))
        if code is None:
            return self.err(404, "No code was requested for this number.")
        self.reply(200, {"username": q["username"], "code": code})

    @route("GET", r"/standin/requests")
    def requests(self, q, body):
        with lock:
            self.reply(200, S["requests"])

    @route("GET", r"/standin/state")
    def state(self, q, body):
        with lock:
            self.reply(200, {"topics": {k: sorted(v) for k, v in S["topics"].items()}, "sessions": S["sessions"],
                             "bioKeys": len(S["bio"]), "tokens": S["tokens"], "notifications": S["notes"],
                             "passwords": sorted(S["passwords"]), "version": S["version"],
                             "hubs": {p: [{"regionCode": c.region, "joined": c.joined} for c in cs] for p, cs in HUBS.items()}})

    @route("POST", r"/standin/reset")
    def do_reset(self, q, body):
        reset()
        self.reply(200, {"message": "reset"})

    @route("POST", r"/standin/appversion")
    def set_version(self, q, body):
        with lock:
            S["version"].update(body or {})
        self.app_version(q, None, "")

    @route("POST", r"/standin/notifications")
    def push_note(self, q, body):
        if not isinstance(body, dict) or not body.get("playerId"):
            return self.err(400, "playerId is required.")
        player = str(body["playerId"])
        with lock:
            if body.get("token"):
                S["tokens"][body["token"]] = player
            ev = add_note(player, body)
            conns = [c for c in HUBS.get(player, []) if c.joined]
        sent = 0
        for c in conns:
            try:
                c.send({"type": 1, "target": "NotificationPanelMessage", "arguments": [ev]})
                sent += 1
            except OSError:
                pass
        self.reply(200, {"event": ev, "delivered": sent})


def stop(*_):  # SIGTERM ends serve_forever like Ctrl-C
    raise KeyboardInterrupt


def main():
    reset()
    srv = ThreadingHTTPServer(("127.0.0.1", PORT), H)
    srv.daemon_threads = True
    signal.signal(signal.SIGTERM, stop)
    threading.Thread(target=pinger, daemon=True).start()
    print("stand-in server listening on http://127.0.0.1:%d" % srv.server_address[1], flush=True)
    try:
        srv.serve_forever()
    except KeyboardInterrupt:
        pass
    finally:
        srv.server_close()


if __name__ == "__main__":
    main()
