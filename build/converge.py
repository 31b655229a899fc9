#!/usr/bin/env python3
"""Rewrites sources-out.txt so that it names exactly the first-commit files that don't compile yet.

Starts from every file under src/main/java (or, with --keep, from the current list's complement plus
the files named on the command line), compiles, moves each file that has an error into the list, and
compiles again until the build is clean. Run from the project root: python3 build/converge.py
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
LIST = os.path.join(ROOT, 'sources-out.txt')
ERR = re.compile(r'(?:file://)?' + re.escape(os.path.join(ROOT, 'target', 'gen', 'src')) + r'/(\S+?\.(?:kt|java))')


def all_files():
    out = []
    for dirpath, _, files in os.walk(SRC):
        out += [os.path.relpath(os.path.join(dirpath, f), SRC) for f in files]
    return sorted(out)


def write(out):
    head = []
    for line in open(LIST, encoding='utf-8'):
        if line.startswith('# Waiting'):
            break
        head.append(line)
    with open(LIST, 'w', encoding='utf-8') as f:
        f.writelines(head)
        f.write('# Waiting on missing classes, members or resources (build/converge.py rewrites this part):\n')
        for p in sorted(out):
            f.write(p + '\n')


def main():
    repeats = {l.split('#')[0].strip() for l in open(LIST, encoding='utf-8') if '# repeat' in l}
    files = [f for f in all_files() if f not in repeats]
    if '--keep' in sys.argv:
        current = {l.strip() for l in open(LIST, encoding='utf-8') if l.strip() and not l.startswith('#') and '#' not in l}
        tries = set(a for a in sys.argv[1:] if not a.startswith('--'))
        out = current - tries
    else:
        out = set()
    for n in range(40):
        write(out)
        r = subprocess.run(['mvn', '-B', '-q', '-o', '-DskipTests', 'compile'], cwd=ROOT,
                           capture_output=True, text=True)
        log = r.stdout + r.stderr
        bad = {m.group(1) for line in log.splitlines() if 'ERROR' in line or line.startswith('e: ')
               for m in ERR.finditer(line)}
        bad &= set(files)
        print('round %d: %d out, %d with errors' % (n, len(out), len(bad)), flush=True)
        if r.returncode == 0:
            return
        if not bad:
            sys.stderr.write(log[-4000:])
            sys.exit('build fails without a file to blame')
        out |= bad


if __name__ == '__main__':
    main()
