#!/usr/bin/env python3
# Stand-in for the app's lessons site (a small subset of a Moodle-style web service), for local runs
# and tests only; it is NOT the real service. Data comes from site.json next to this file; users who
# sign up and login tokens are kept in memory. Usage: python3 stubs/lessons_site.py PORT
import io, json, os, secrets, struct, sys, textwrap, time, zipfile, zlib
from html import escape
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qsl, urlsplit

PORT = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
BASE = "http://127.0.0.1:%d/" % PORT
PF = "webservice/pluginfile.php/"
SITE = json.load(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "site.json")))
NOW = int(time.time())
USERS = [dict(SITE["account"])]
TOKENS = {}  # token -> user dict
FILES = {}   # path without leading slash -> (bytes, mimetype)
MIME = {"pdf": "application/pdf", "mp3": "audio/mpeg", "html": "application/zip", "png": "image/png"}


def make_pdf(title, paras):
    """A one-page PDF (Helvetica) with the title and the wrapped lesson text."""
    esc = lambda s: s.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")
    ops = ["BT /F1 18 Tf 24 TL 72 760 Td (%s) Tj T* /F1 12 Tf 16 TL" % esc(title)]
    for p in paras:
        ops += ["(%s) Tj T*" % esc(l) for l in textwrap.wrap(p, 80)] + ["T*"]
    stream = (" ".join(ops) + " ET").encode("latin-1")
    objs = [b"<< /Type /Catalog /Pages 2 0 R >>",
            b"<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            b"<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R"
            b" /Resources << /Font << /F1 5 0 R >> >> >>",
            b"<< /Length %d >>\nstream\n" % len(stream) + stream + b"\nendstream",
            b"<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"]
    out, offsets = bytearray(b"%PDF-1.4\n%\xe2\xe3\xcf\xd3\n"), []
    for i, o in enumerate(objs, 1):
        offsets.append(len(out))
        out += b"%d 0 obj\n" % i + o + b"\nendobj\n"
    xref = len(out)
    out += b"xref\n0 %d\n0000000000 65535 f \n" % (len(objs) + 1)
    out += b"".join(b"%010d 00000 n \n" % off for off in offsets)
    out += b"trailer\n<< /Size %d /Root 1 0 R >>\nstartxref\n%d\n%%%%EOF\n" % (len(objs) + 1, xref)
    return bytes(out)


def make_png(rgb, w=64, h=64):
    """A solid-colour RGB PNG."""
    chunk = lambda t, d: struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d) & 0xffffffff)
    raw = (b"\x00" + bytes(rgb) * w) * h
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


def make_mp3(seconds=3):
    """Silent MPEG-1 Layer III frames: 128 kbit/s, 44.1 kHz, mono, 417 bytes each, zero side info."""
    frame = b"\xff\xfb\x90\xc4" + bytes(417 - 4)
    return frame * int(seconds * 44100 / 1152)


def make_page(title, paras, extra=""):
    body = "".join("<p>%s</p>" % escape(p) for p in paras)
    return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>%s</title></head><body><h1>%s</h1>%s%s"
            "</body></html>" % (escape(title), escape(title), body, extra)).encode()


def make_zip(title, paras):
    buf = io.BytesIO()
    with zipfile.ZipFile(buf, "w", zipfile.ZIP_DEFLATED) as z:
        z.writestr("index.html", make_page(title, paras))
    return buf.getvalue()


def size_text(n):
    return "%d KB" % max(1, round(n / 1024.0))


def build_files():
    """Makes every file the answers name; remembers each module's course and section."""
    FILES[PF + "1/user/icon/f1.png"] = (make_png((158, 158, 158), 32, 32), "image/png")
    for c in SITE["courses"]:
        c["image"] = PF + "%d/course/overviewfiles/course%d.png" % (c["id"], c["id"])
        FILES[c["image"]] = (make_png(c["color"]), "image/png")
        for s in c["sections"]:
            for m in s["modules"]:
                m["cid"], m["sid"] = c["id"], s["id"]
                m["page"] = PF + "%d/mod_page/content/1/index.html" % m["id"]
                FILES[m["page"]] = (make_page(m["name"], m["text"]), "text/html")
                kind = m.get("offline")
                if kind:
                    data = {"pdf": make_pdf, "html": make_zip}.get(kind, lambda t, p: make_mp3())(m["name"], m["text"])
                    m["file"] = PF + "%d/mod_page/offline/0/lesson%d.%s" % (m["id"], m["id"], "zip" if kind == "html" else kind)
                    FILES[m["file"]] = (data, MIME[kind])


def modules():
    return {m["id"]: m for c in SITE["courses"] for s in c["sections"] for m in s["modules"]}


def exception(code, message, kind="moodle_exception"):
    return {"exception": kind, "errorcode": code, "message": message}


def login(p):
    name, pw = p.get("username", "").lower(), p.get("password", "")
    for u in USERS:
        if name and name in (u["username"].lower(), u["email"].lower()) and pw == u["password"]:
            token = secrets.token_hex(16)
            TOKENS[token] = u
            return {"token": token, "privatetoken": None}
    return {"error": "Invalid login, please try again", "errorcode": "invalidlogin"}


def signup(p):
    warnings = [{"item": f, "itemid": 0, "warningcode": "required", "message": "%s is required" % f}
                for f in ("username", "password", "firstname", "lastname", "email") if not p.get(f)]
    for f, code, msg in (("username", "usernameexists", "Username already exists"),
                         ("email", "emailexists", "Email address already exists")):
        if p.get(f) and any(u[f].lower() == p[f].lower() for u in USERS):
            warnings.append({"item": f, "itemid": 0, "warningcode": code, "message": msg})
    if warnings:
        return {"success": False, "warnings": warnings}
    user = {k: p[k] for k in ("username", "password", "firstname", "lastname", "email")}
    user["id"] = max(u["id"] for u in USERS) + 1
    user["profile"] = {p.get("customprofilefields[%d][name]" % i): p.get("customprofilefields[%d][value]" % i)
                       for i in range(3) if "customprofilefields[%d][name]" % i in p}
    USERS.append(user)
    return {"success": True, "warnings": []}


def site_info(u):
    return {"sitename": SITE["sitename"], "username": u["username"], "firstname": u["firstname"],
            "lastname": u["lastname"], "fullname": u["firstname"] + " " + u["lastname"], "userid": u["id"],
            "siteurl": BASE.rstrip("/"), "userpictureurl": BASE + PF + "1/user/icon/f1.png"}


def categories(p):
    return [{"id": c["id"], "name": c["name"], "idnumber": "", "description": c["description"], "parent": 0,
             "sortorder": i + 1, "coursecount": sum(1 for k in SITE["courses"] if k["category"] == c["id"]),
             "visible": 1, "depth": 1, "path": "/%d" % c["id"]} for i, c in enumerate(SITE["categories"])]


def courses(p):
    key = {"category": "category", "id": "id"}.get(p.get("field", ""))
    names = {c["id"]: c["name"] for c in SITE["categories"]}
    found = [c for c in SITE["courses"] if not key or str(c[key]) == p.get("value", "")]
    return {"courses": [{"id": c["id"], "fullname": c["fullname"], "displayname": c["fullname"],
                         "shortname": c["shortname"], "categoryid": c["category"],
                         "categoryname": names.get(c["category"]), "summary": c["summary"],
                         "overviewfiles": [{"filename": c["image"].rsplit("/", 1)[1], "filepath": "/",
                                            "filesize": len(FILES[c["image"]][0]), "fileurl": BASE + c["image"],
                                            "timemodified": NOW, "mimetype": "image/png"}],
                         "customfields": [{"name": "Level", "shortname": "level", "type": "text",
                                           "valueraw": c["level"], "value": c["level"]}]} for c in found],
            "warnings": []}


def module_json(m):
    off = m.get("file")
    return {"id": m["id"], "url": BASE + "mod/page/view.php?id=%d" % m["id"], "name": m["name"],
            "instance": m["id"], "visible": 1, "modname": "page", "modplural": "Pages",
            "contents": [{"type": "file", "filename": "index.html", "filepath": "/",
                          "filesize": len(FILES[m["page"]][0]), "fileurl": BASE + m["page"],
                          "timemodified": NOW, "mimetype": "text/html"}],
            "offlineurl": BASE + off if off else None, "offlinetype": m.get("offline"),
            "offlinefilesize": size_text(len(FILES[off][0])) if off else None}


def contents(p):
    for c in SITE["courses"]:
        if str(c["id"]) == p.get("courseid"):
            return [{"id": s["id"], "name": s["name"], "visible": 1, "summary": "", "summaryformat": 1,
                     "section": i + 1, "modules": [module_json(m) for m in s["modules"]]}
                    for i, s in enumerate(c["sections"])]
    return exception("invalidrecord", "Can't find data record in database table course.", "dml_missing_record_exception")


FUNCTIONS = {"core_course_get_categories": categories, "core_course_get_courses_by_field": courses,
             "core_course_get_contents": contents}


def rest(p):
    fn = p.get("wsfunction", "")
    if fn == "auth_email_signup_user":
        return signup(p)
    user = TOKENS.get(p.get("wstoken", ""))
    if user is None:
        return exception("invalidtoken", "Invalid token - token not found")
    if fn == "core_webservice_get_site_info":
        return site_info(user)
    if fn in FUNCTIONS:
        return FUNCTIONS[fn](p)
    return exception("invalidrecord", "Can't find data record in database table external_functions.",
                     "dml_missing_record_exception")


class Handler(BaseHTTPRequestHandler):
    def send(self, code, body, ctype):
        self.send_response(code)
        self.send_header("Content-Type", ctype)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def handle_any(self):
        url = urlsplit(self.path)
        p = dict(parse_qsl(url.query, keep_blank_values=True))
        length = int(self.headers.get("Content-Length") or 0)
        if length:
            p.update(parse_qsl(self.rfile.read(length).decode("utf-8"), keep_blank_values=True))
        self.fn = p.get("wsfunction", "")
        path = url.path.lstrip("/")
        if path == "login/token.php":
            return self.send(200, json.dumps(login(p)).encode(), "application/json")
        if path == "webservice/rest/server.php":
            return self.send(200, json.dumps(rest(p)).encode(), "application/json")
        if path in FILES:
            return self.send(200, *FILES[path])
        m = modules().get(int(p["id"])) if path == "mod/page/view.php" and p.get("id", "").isdigit() else None
        if m:
            link = "<p><a href=\"%s\">Lesson file</a></p>" % (BASE + m["page"])
            return self.send(200, make_page(m["name"], m["text"], link), "text/html; charset=utf-8")
        self.send(404, b"Not found\n", "text/plain")

    do_GET = do_POST = handle_any

    def log_request(self, code="-", size="-"):
        sys.stderr.write("%s %s %s %s\n" % (self.command, self.path.split("?")[0], getattr(self, "fn", ""), code))


if __name__ == "__main__":
    build_files()
    server = ThreadingHTTPServer(("127.0.0.1", PORT), Handler)
    sys.stderr.write("lessons site stand-in on %s\n" % BASE)
    server.serve_forever()
