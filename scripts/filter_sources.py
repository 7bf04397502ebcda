# Prints the source paths (argv[1]) that no entry of the exclusion list (argv[2]) covers;
# an entry is a file or a folder.
import sys
excl = [l.strip() for l in open(sys.argv[2]) if l.strip()]
for f in (l.strip() for l in open(sys.argv[1])):
    if not any(f == e or f.startswith(e + "/") for e in excl):
        print(f)
