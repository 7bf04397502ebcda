# Writes each AAR's R class from the AAR's own R.txt, with the values that aapt gave the app
# (argv[1], its R.txt), so that library code finds its resources under its own package.
import os, re, sys
app = {}
for line in open(sys.argv[1]):
    t, kind, name, value = line.rstrip("\n").split(" ", 3)
    app[(kind, name)] = (t, value)
out = sys.argv[3]
done = set()
for lib in sorted(os.listdir(sys.argv[2])):
    d = os.path.join(sys.argv[2], lib)
    rtxt, man = os.path.join(d, "R.txt"), os.path.join(d, "AndroidManifest.xml")
    if not (os.path.isfile(rtxt) and os.path.isfile(man)) or os.path.getsize(rtxt) == 0:
        continue
    pkg = re.search(r'package="([^"]+)"', open(man).read()).group(1)
    if pkg in done or pkg == "com.fx.alife":
        continue
    done.add(pkg)
    kinds = {}
    for line in open(rtxt):
        parts = line.rstrip("\n").split(" ", 3)
        if len(parts) < 4:
            continue
        t, kind, name, _ = parts
        if (kind, name) in app:
            kinds.setdefault(kind, []).append((name, *app[(kind, name)]))
    path = os.path.join(out, *pkg.split("."))
    os.makedirs(path, exist_ok=True)
    with open(os.path.join(path, "R.java"), "w") as f:
        f.write("package %s;\n\npublic final class R {\n" % pkg)
        for kind, items in sorted(kinds.items()):
            f.write("  public static final class %s {\n" % kind)
            for name, t, value in items:
                if t == "int[]":
                    f.write("    public static final int[] %s = %s;\n" % (name, value))
                else:
                    f.write("    public static final int %s = %s;\n" % (name, value))
            f.write("  }\n")
        f.write("}\n")
